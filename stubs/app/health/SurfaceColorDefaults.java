// Stands in for material3's CardDefaults.cardColors and contentColorFor: a container colour with the
// scheme's content colour for it.
package app.health;

public final class SurfaceColorDefaults {
    private SurfaceColorDefaults() {}

    public static SurfaceColor colorFor(long containerColor, Composer composer) {
        return new SurfaceColor(containerColor, contentFor(containerColor, composer));
    }

    /** material3's contentColorFor: the scheme's on-colour for a container colour, else the current content colour. */
    public static long contentFor(long container, Composer composer) {
        ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsProvider.localColors);
        java.util.List<String> names = java.util.Arrays.asList(ThemeColors.NAMES);
        for (int i = 0; container != 0L && i < names.size(); i++) {
            if (colors.slots[i] != container) {
                continue;
            }
            String name = names.get(i);
            String on = name.equals("inverseSurface") ? "inverseOnSurface" : name.startsWith("surface") && !name.equals("surfaceVariant") ? "onSurface"
                    : "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            if (names.contains(on)) {
                return colors.slot(on);
            }
        }
        return (Long) composer.consume(UiLocals.contentColor);
    }
}
