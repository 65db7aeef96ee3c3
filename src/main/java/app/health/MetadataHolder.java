package app.health;

import android.graphics.Typeface;
import java.nio.ByteBuffer;

/** emoji2's MetadataRepo: the emoji font's typeface and the emoji metadata read from it. */
public final class MetadataHolder {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public MetadataHolder(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
