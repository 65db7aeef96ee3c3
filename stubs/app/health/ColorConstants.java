// Stands in for Compose UI's named colours.
package app.health;

public final class ColorConstants {
    public static final long black = UiColors.pack(0xFF000000L);

    private ColorConstants() {}
}
