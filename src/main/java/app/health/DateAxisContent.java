package app.health;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The 30-day chart card: bars of the daily steps (highlighted days in their colour), then the first and middle date labels. */
public final class DateAxisContent implements LambdaContent {
    final ThemeColors colors;
    final long surfaceColor, lineColor, accent, axisMax, gridColor, highlightColor, trackColor;
    final List counts;
    final Set labelIndices;
    final boolean isDark;
    final String firstLabel, middleLabel;

    public DateAxisContent(ThemeColors colors, long surfaceColor, long lineColor, long accent, long axisMax, List counts, long gridColor,
            long highlightColor, Set labelIndices, long trackColor, boolean isDark, String firstLabel, String middleLabel) {
        this.colors = colors;
        this.surfaceColor = surfaceColor;
        this.lineColor = lineColor;
        this.accent = accent;
        this.axisMax = axisMax;
        this.counts = counts;
        this.gridColor = gridColor;
        this.highlightColor = highlightColor;
        this.labelIndices = labelIndices;
        this.trackColor = trackColor;
        this.isDark = isDark;
        this.firstLabel = firstLabel;
        this.middleLabel = middleLabel;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        long[] values = ChartCanvas.steps(counts);
        Set<Integer> highlighted = new HashSet<>(labelIndices);
        Modifier2 chart = Modifier2.with(SizeModifiers.height(SizeModifiers.padding(SizeModifiers.fillMaxWidth, 12f), 140f),
                new ModifierElement(ModifierElement.BACKGROUND, new float[0], surfaceColor, null, null));
        ColorTokens.Box(chart, new ChartCanvas(values, axisMax, lineColor, highlightColor, highlighted, gridColor, trackColor), composer, 0);
        UiLayouts.layout(composer, StackPolicy.row(StackPolicy.SPACE_BETWEEN, 0f, 0f), PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 12f), (TwoArgCallback) (c2, ch) -> {
            Text.render(firstLabel, null, colors.secondaryLabel, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c2, 0, 0, 0);
            Text.render(middleLabel, null, colors.secondaryLabel, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c2, 0, 0, 0);
            return UnitValue.INSTANCE;
        }, ComposeScope.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
