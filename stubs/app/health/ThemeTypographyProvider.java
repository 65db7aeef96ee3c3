// Stands in for material3's local typography.
package app.health;

public final class ThemeTypographyProvider {
    public static final LocalProvider local = new LocalProvider(() -> ThemeTypography.DEFAULT, (byte) 1);

    private ThemeTypographyProvider() {}
}
