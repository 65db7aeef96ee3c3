/*
 * Draws the hourly chart card: a 120 dp, 12-padded, full-width box on the surface colour, with
 * ChartCanvas given the step values, the axis maximum, the colours and the peak's index as the
 * only highlighted bar.
 */
package app.health;

import java.util.Collections;
import java.util.List;

/** The hourly chart card: a bar an hour against the axis maximum, the peak hour's bar in the accent colour. */
public final class BarChartContent implements LambdaContent {
    final ThemeColors colors;
    final long surfaceColor, barColor, axisMax, gridColor, trackColor, accent;
    final HourSteps peak;
    final List steps;
    final boolean isDark;

    public BarChartContent(ThemeColors colors, long surfaceColor, HourSteps peak, long barColor, long axisMax, List steps, long gridColor,
            long trackColor, long accent, boolean isDark) {
        this.colors = colors;
        this.surfaceColor = surfaceColor;
        this.peak = peak;
        this.barColor = barColor;
        this.axisMax = axisMax;
        this.steps = steps;
        this.gridColor = gridColor;
        this.trackColor = trackColor;
        this.accent = accent;
        this.isDark = isDark;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        // The values keep the order of steps, so bar i and row i refer to the same hour.
        long[] values = ChartCanvas.steps(steps);
        // indexOf matches by equals; a null or missing peak gives -1, which matches no bar index,
        // so no bar is highlighted.
        int peakIndex = peak == null ? -1 : steps.indexOf(peak);
        Modifier2 chart = Modifier2.with(SizeModifiers.height(SizeModifiers.padding(SizeModifiers.fillMaxWidth, 12f), 120f),
                new ModifierElement(ModifierElement.BACKGROUND, new float[0], surfaceColor, null, null));
        ColorTokens.Box(chart, new ChartCanvas(values, axisMax, barColor, accent, Collections.singleton(peakIndex), gridColor, trackColor), (Composer) c, 0);
        return UnitValue.INSTANCE;
    }
}
