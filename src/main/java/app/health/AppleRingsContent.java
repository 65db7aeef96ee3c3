/*
 * Draws the 10k ring card inside the composition. invoke builds a full-width box padded 12 with a
 * rounded container background, adds a click element only when there is a handler, and lays out a
 * column spaced 8 that holds the rings and the percent label. The rings themselves are drawn by
 * SummaryCardContent through boxWithConstraints.
 */
package app.health;

/**
 * The 10k ring card: on the container colour (clickable when there is a handler), the ring card
 * (SummaryCardContent, ringRadius dp high; accentRadius is the day's distance in metres) and the
 * percent below in the label colour.
 */
public final class AppleRingsContent implements LambdaContent {
    final ThemeColors colors;
    final boolean isDark, darkMode, compact, goalReached;
    final long containerColor, contentColor, ringColor, labelColor, overflowColor, value, accentColor;
    final ClickHandler onClick;
    final int percent;
    final AnimatedState primaryRing, overflowRing;
    final double ringRadius, accentRadius;

    public AppleRingsContent(ThemeColors colors, boolean isDark, boolean darkMode, boolean compact, long containerColor, long contentColor, ClickHandler onClick,
            boolean goalReached, int percent, long ringColor, AnimatedState primaryRing, long labelColor, long overflowColor, AnimatedState overflowRing,
            long value, double ringRadius, long accentColor, double accentRadius) {
        this.colors = colors;
        this.isDark = isDark;
        this.darkMode = darkMode;
        this.compact = compact;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.goalReached = goalReached;
        this.percent = percent;
        this.ringColor = ringColor;
        this.primaryRing = primaryRing;
        this.labelColor = labelColor;
        this.overflowColor = overflowColor;
        this.overflowRing = overflowRing;
        this.value = value;
        this.ringRadius = ringRadius;
        this.accentColor = accentColor;
        this.accentRadius = accentRadius;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Modifier2 box = Modifier2.with(SizeModifiers.padding(SizeModifiers.fillMaxWidth, 12f),
                new ModifierElement(ModifierElement.BACKGROUND, new float[0], containerColor, ShapeDefaults.roundedShape(20f), null));
        // With a null onClick no click element is added, so the card takes no clicks.
        if (onClick != null) {
            box = Modifier2.with(box, new ModifierElement(ModifierElement.CLICK, new float[0], 0L, null, onClick));
        }
        UiLayouts.layout((Composer) c, StackPolicy.column(StackPolicy.TOP, 8f, 0f), SizeModifiers.padding(box, 12f), (TwoArgCallback) (c2, ch) -> {
            // The ring area is ringRadius * 2 dp high: home passes 90.0, which gives 180 dp.
            DrawInfo.boxWithConstraints(SizeModifiers.height(SizeModifiers.fillMaxWidth, (float) ringRadius * 2f),
                    new SummaryCardContent(ringColor, goalReached, primaryRing, labelColor, overflowColor, overflowRing, value, colors, accentRadius), (Composer) c2);
            // The percent is shown exactly as passed, with no clamping, so 137 is drawn as "137%".
            Text.render(percent + "%", null, labelColor, 0L, FontWeights.semiBold, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c2, 0, 0, 0);
            return UnitValue.INSTANCE;
        }, ComposeScope.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
