// Stands in for Compose UI's Color made from components (0..1).
package app.health;

public final class ColorValue {
    public final long value;

    public ColorValue(float red, float green, float blue, float alpha) {
        value = UiColors.pack(android.graphics.Color.argb(alpha, red, green, blue));
    }
}
