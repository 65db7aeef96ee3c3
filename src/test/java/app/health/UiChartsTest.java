/*
 * Renders the date chart, the hourly bar chart and the activity rings in a light theme, then
 * checks axis rounding, labels, the peak highlight and ring colours. The date chart is read back
 * as its texts; the hour chart and the rings are read as the first ChartCanvas or RingParams they
 * draw.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiChartsTest {
    private static List<String> dateChart(List rows) {
        return ComposeTesting.texts(ComposeTesting.themed("light", (c, ch) -> {
            UiUtils.dateAxisChart(rows, Collections.singleton(1), (Composer) c, 0);
            return UnitValue.INSTANCE;
        }));
    }

    private static ChartCanvas hourChart(List rows) {
        return ComposeTesting.drawn(ComposeTesting.themed("light", (c, ch) -> {
            UiUtils.barChart(rows, (Composer) c, 0);
            return UnitValue.INSTANCE;
        }), ChartCanvas.class).get(0);
    }

    @Test
    public void dateChartRoundsItsAxisAndLabelsFirstAndMiddleDays() {
        List<String> texts = dateChart(Arrays.asList(new DailyRecord("2026-12-01", 13500L, 0d), new DailyRecord("2026-12-02", 800L, 0d), new DailyRecord("2026-12-03", 0L, 0d)));
        // The top value 13,500 is rounded up to a 14,000 axis with 7,000 as the middle label, and
        // 01 and 02 Dec, the first and middle days, are expected among the labels.
        assertTrue(texts.containsAll(Arrays.asList("14,000", "7,000", "01 Dec", "02 Dec")));
        // With no rows the axis falls back to 10,000, and a row whose date does not parse shows
        // its raw text, with its 3,000 steps still under that axis.
        assertTrue(dateChart(Collections.emptyList()).contains("10,000"));
        assertTrue(dateChart(Collections.singletonList(new DailyRecord("bad", 3000L, 0d))).containsAll(Arrays.asList("10,000", "bad")));
    }

    @Test
    public void hourChartRoundsTo200sAndMarksTheEarliestPeak() {
        ChartCanvas chart = hourChart(Arrays.asList(new HourSteps(7, 950L), new HourSteps(8, 950L), new HourSteps(9, 10L)));
        // A top of 950 rounds up to the next multiple of 200, which is 1,000; hours 7 and 8 tie at
        // 950, and index 0, the earlier of the two, is highlighted.
        assertEquals(1000L, chart.axisMax);
        assertEquals(Collections.singleton(0), chart.highlighted);
        // An empty list still gets a 200 axis, and a list with only zero steps gets a highlight of
        // -1.
        assertEquals(200L, hourChart(Collections.emptyList()).axisMax);
        assertEquals(Collections.singleton(-1), hourChart(Collections.singletonList(new HourSteps(1, 0L))).highlighted);
    }

    @Test
    public void ringsShowTheUncappedPercentInTheGoalColours() {
        for (long steps : new long[] {12500L, 4321L}) {
            ComposeHostView host = ComposeTesting.themed("light", (c, ch) -> {
                UiUtils.appleRings(steps, 60.0, 0L, 12.0, true, false, null, (Composer) c, 0);
                return UnitValue.INSTANCE;
            });
            // 12,500 shows as 125% rather than being capped at 100, while 4,321 rounds to 43%.
            assertTrue(ComposeTesting.texts(host).contains(steps == 12500L ? "125%" : "43%"));
            RingParams ring = ComposeTesting.drawn(host, RingParams.class).get(0);
            assertEquals(TextComponents.colorOf(steps == 12500L ? 4278235738L : 4293207372L), ring.ringColor);
            assertEquals(steps == 12500L, ring.goalReached);
        }
    }
}
