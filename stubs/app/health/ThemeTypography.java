// Stands in for material3's Typography: the text styles the app reads, by their material sizes.
package app.health;

public final class ThemeTypography {
    public static final ThemeTypography DEFAULT = new ThemeTypography();
    public final TextStyleSpec titleLarge = new TextStyleSpec(22f, FontWeights.normal);
    public final TextStyleSpec titleStyle = new TextStyleSpec(16f, FontWeights.medium);
    public final TextStyleSpec headlineSmall = new TextStyleSpec(24f, FontWeights.normal);
    public final TextStyleSpec bodyMedium = new TextStyleSpec(14f, FontWeights.normal);
    public final TextStyleSpec bodyStyle = bodyMedium;
    public final TextStyleSpec bodySmall = new TextStyleSpec(12f, FontWeights.normal);
    public final TextStyleSpec labelStyle = new TextStyleSpec(12f, FontWeights.medium);
}
