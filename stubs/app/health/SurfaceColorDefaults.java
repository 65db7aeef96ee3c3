// Stands in for material3's CardDefaults.cardColors: a container colour with the scheme's content
// colour for it.
package app.health;

public final class SurfaceColorDefaults {
    private SurfaceColorDefaults() {}

    public static SurfaceColor colorFor(long containerColor, Composer composer) {
        return new SurfaceColor(containerColor, ((ThemeColors) composer.consume(ThemeColorsProvider.localColors)).onSurface);
    }
}
