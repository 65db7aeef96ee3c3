package app.health;

import android.net.Uri;

/** One font a font provider returned: where its file is and the provider's result code (0 is OK). */
public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
