// Stands in for material3's ColorScheme: the 44 colour slots of a scheme, in the order the
// scheme builders take them (primary, onPrimary, primaryContainer, onPrimaryContainer,
// inversePrimary, secondary.., tertiary.., background, onBackground, surface, onSurface,
// surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, outline,
// outlineVariant, scrim, surfaceBright, the five surface containers, surfaceDim, then the twelve
// fixed colours), and the names the app's code reads them by.
package app.health;

public final class ThemeColors {
    /** For each slot left unset (0), the slot it takes its colour from; -1 black; -2 none. */
    static final int[] FALLBACK = {
            -2,
            -2,
            -2,
            -2,
            2,
            -2,
            -2,
            -2,
            -2,
            5,
            6,
            7,
            8,
            15,
            16,
            -2,
            -2,
            -2,
            -2,
            0,
            16,
            15,
            18,
            17,
            -1,
            15,
            15,
            15,
            17,
            15,
            15,
            15,
            2,
            0,
            3,
            3,
            7,
            5,
            8,
            8,
            11,
            9,
            12,
            12
    };
    static final String[] NAMES = "primary onPrimary primaryContainer onPrimaryContainer inversePrimary secondary onSecondary secondaryContainer onSecondaryContainer tertiary onTertiary tertiaryContainer onTertiaryContainer background onBackground surface onSurface surfaceVariant onSurfaceVariant surfaceTint inverseSurface inverseOnSurface outline outlineVariant scrim surfaceBright surfaceContainer surfaceContainerHigh surfaceContainerHighest surfaceContainerLow surfaceContainerLowest surfaceDim primaryFixed primaryFixedDim onPrimaryFixed onPrimaryFixedVariant secondaryFixed secondaryFixedDim onSecondaryFixed onSecondaryFixedVariant tertiaryFixed tertiaryFixedDim onTertiaryFixed onTertiaryFixedVariant".split(" ");

    public final long[] slots;
    public final long primary;
    public final long onSurface;
    public final long onSurfaceVariant;
    /** Cards' container colour. */
    public final long containerColor;
    public final long outlineColor;
    /** The base a dynamic scheme's copy is built from, in dark and in light mode. */
    public final long darkBaseColor;
    public final long lightBaseColor;
    /** The names the app's code reads roles by. */
    public final long labelColor;
    public final long secondaryLabel;
    public final long surfaceColor;
    public final long accent;
    public final long onAccent;
    public final long selectedAccent;
    public final long onSelectedAccent;
    public final long disabledAccent;
    public final long disabledContent;
    public final long cardOutline;
    public final long gridLine;
    public final long track;
    public final long darkCard;
    public final long lightCard;
    public final long titleColor;
    public final long highlights;
    public final long secondaryContainer;
    public final long onSecondaryContainer;

    ThemeColors(long[] slots) {
        this.slots = slots;
        primary = slot("primary");
        onSurface = slot("onSurface");
        onSurfaceVariant = slot("onSurfaceVariant");
        containerColor = slot("surfaceContainerHighest");
        outlineColor = slot("outline");
        darkBaseColor = slot("surfaceContainerLowest");
        lightBaseColor = slot("surfaceContainerLowest");
        labelColor = slot("onSurface");
        secondaryLabel = slot("onSurfaceVariant");
        surfaceColor = slot("surfaceContainer");
        accent = slot("tertiary");
        onAccent = slot("onTertiary");
        selectedAccent = slot("secondaryContainer");
        onSelectedAccent = slot("onSecondaryContainer");
        disabledAccent = slot("surfaceVariant");
        disabledContent = slot("onSurfaceVariant");
        cardOutline = slot("surfaceContainerLow");
        gridLine = slot("outlineVariant");
        track = slot("surfaceVariant");
        darkCard = slot("surfaceContainerHigh");
        lightCard = slot("surfaceContainerLowest");
        titleColor = onSurface;
        highlights = secondaryContainer = slot("secondaryContainer");
        onSecondaryContainer = slot("onSecondaryContainer");
    }

    public long slot(String name) {
        return slots[java.util.Arrays.asList(NAMES).indexOf(name)];
    }

    /** A copy whose background and surface are the given base colour. */
    public static ThemeColors copyWith(ThemeColors colors, long base) {
        long[] copy = colors.slots.clone();
        copy[13] = base;
        copy[15] = base;
        return new ThemeColors(copy);
    }
}
