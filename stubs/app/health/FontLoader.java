// Stands in for emoji2's FontRequestMetadataLoader: the font it was given stands for the font
// provider's answer; the callback hears the loaded metadata or the failure once.
package app.health;

import android.content.Context;

public final class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontInfo font;
    public UiUtils callback;

    public FontLoader(Context context, FontInfo font, UiUtils callback) {
        this.context = context;
        this.font = font;
        this.callback = callback;
    }

    public FontInfo fetch() {
        return font;
    }

    public void finish() {
        synchronized (lock) {
            callback = null;
        }
    }
}
