// Stands in for Compose UI's colour conversions: colours are packed longs as Compose packs them.
package app.health;

public final class UiColors {
    private UiColors() {}

    /** The ARGB int of a packed colour. */
    public static int argb(long color) {
        return android.graphics.Color.toArgb(color);
    }

    /** The packed colour of an ARGB value. */
    public static long pack(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The colour with its alpha replaced (Compose's Color.copy(alpha)). */
    public static long withAlpha(float alpha, long color) {
        return pack(argb(color) & 0xFFFFFFL | (long) Math.round(alpha * 255f) << 24);
    }
}
