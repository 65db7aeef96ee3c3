/*
 * Renders the distance as padded, medium-weight text in the label style, or skips the group when
 * the runtime allows it.
 */
package app.health;

/** The ring card's highlight chip content: the distance (metres) in the chip's text colour. */
public final class ColorLambda implements ComposeLambda {
    public final ThemeColors colors;
    public final double distance;

    public ColorLambda(ThemeColors colors, double distance) {
        this.colors = colors;
        this.distance = distance;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Bit 0 of flags goes to the runtime as its flags, and (flags & 3) != 2 goes as its
        // parametersChanged. With flags 2 the runtime may skip the body; other values make it run.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Text.render(StepFormatter.formatDistance(distance), Modifier2.with(null, ModifierElement.padding(10f, 4f, 10f, 4f)), colors.onSecondaryContainer, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 1, 0,
                    ((ThemeTypography) composer.consume(ThemeTypographyProvider.local)).labelStyle, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
