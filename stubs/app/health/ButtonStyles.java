// Stands in for material3's ButtonDefaults: tonal button colours of a scheme, and the button scope.
package app.health;

public final class ButtonStyles {
    public static final ButtonStyleScope SCOPE = new ButtonStyleScope();

    private ButtonStyles() {}

    public static ButtonStyleScope.Colors colors(ThemeColors colors) {
        return new ButtonStyleScope.Colors(colors.slot("secondaryContainer"), colors.slot("onSecondaryContainer"),
                ColorMath.withAlpha(0.12f, colors.onSurface), ColorMath.withAlpha(0.38f, colors.onSurface));
    }
}
