/*
 * Composes the trend card's chart. Each invocation builds a fresh SummaryContent from the ten
 * captured values and hands it the composer and changed flags, so nothing is kept between calls
 * except these fields.
 */
package app.health;

import java.util.List;
import java.util.Set;

/** The trend card's bordered chart card content: the chart row (SummaryContent) over the days, in the card's colours. */
public final class TrendChartPanel implements ComposeLambda {
    /**
     * axisMax and the five colour values are passed to SummaryContent in this field order,
     * followed by the days, the highlighted set, the colours and the dark flag.
     */
    public final long axisMax;
    public final long gridColor;
    public final long highlightColor;
    public final long trackColor;
    public final long goalColor;
    public final long belowColor;
    public final List days;
    public final Set highlighted;
    public final ThemeColors colors;
    public final boolean dark;

    public TrendChartPanel(long axisMax, long gridColor, long highlightColor, long trackColor, long goalColor, long belowColor, List days, Set highlighted, ThemeColors colors, boolean dark) {
        this.axisMax = axisMax;
        this.gridColor = gridColor;
        this.highlightColor = highlightColor;
        this.trackColor = trackColor;
        this.goalColor = goalColor;
        this.belowColor = belowColor;
        this.days = days;
        this.highlighted = highlighted;
        this.colors = colors;
        this.dark = dark;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The result is whatever SummaryContent.invoke returns for the same composer and flags.
        return new SummaryContent(axisMax, gridColor, highlightColor, trackColor, goalColor, belowColor, days, highlighted, colors, dark).invoke(composer, changed);
    }
}
