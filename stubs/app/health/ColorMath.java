// Stands in for Compose UI's Color.copy(alpha): the colour with a new alpha.
package app.health;

public final class ColorMath {
    private ColorMath() {}

    public static long withAlpha(float alpha, long color) {
        int argb = UiColors.argb(color);
        return UiColors.pack(((long) Math.round(alpha * 255f) << 24) | (argb & 0xFFFFFFL));
    }
}
