// Stands in for material3's colour scheme builders and the local that holds the current scheme.
package app.health;

import androidx.compose.runtime.CompositionLocalKt;

public final class ThemeColorsProvider {
    public static final LocalProvider localColors = new LocalProvider(new LocalDefault((byte) 10), (byte) 1);
    public static final LocalProvider local = localColors;
    public static final LocalProvider LOCAL = localColors;

    private ThemeColorsProvider() {}

    /**
     * A light scheme of the 44 colours in ThemeColors' order; a 0 colour takes its default. The two
     * masks are the defaults masks of the callers' signature and are not read here.
     */
    public static ThemeColors lightScheme(long... args) {
        return build(args);
    }

    public static ThemeColors darkScheme(long... args) {
        return build(args);
    }

    private static ThemeColors build(long[] args) {
        long[] slots = new long[44];
        System.arraycopy(args, 0, slots, 0, 44);
        for (int i = 0; i < 44; i++) {
            if (slots[i] == 0L) {
                int from = ThemeColors.FALLBACK[i];
                slots[i] = from == -1 ? ColorConstants.black : from >= 0 ? slots[from] : 0L;
            }
        }
        return new ThemeColors(slots);
    }

    /** The colour of a colour-role token of the current scheme: 26 the primary (dialog actions), others on-surface. */
    public static long color(int token, Composer composer) {
        ThemeColors colors = (ThemeColors) composer.consume(localColors);
        return token == 26 ? colors.primary : colors.onSurface;
    }
}
