package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiChartsTest {
    private static ChartCanvas dateChart(List rows, Set<Integer> highlighted, List<String> texts) {
        ComposeHostView host = ComposeTesting.themed("light", (c, ch) -> {
            UiUtils.dateAxisChart(rows, highlighted, (Composer) c, 0);
            return UnitValue.INSTANCE;
        });
        texts.addAll(ComposeTesting.texts(host));
        return ComposeTesting.drawn(host, ChartCanvas.class).get(0);
    }

    private static ChartCanvas hourChart(List rows) {
        return ComposeTesting.drawn(ComposeTesting.themed("light", (c, ch) -> {
            UiUtils.barChart(rows, (Composer) c, 0);
            return UnitValue.INSTANCE;
        }), ChartCanvas.class).get(0);
    }

    @Test
    public void dateChartRoundsItsAxisAndLabelsFirstAndMiddleDays() {
        List<String> texts = new java.util.ArrayList<>();
        List rows = Arrays.asList(new DailyRecord("2026-12-01", 13500L, 0d), new DailyRecord("2026-12-02", 800L, 0d), new DailyRecord("2026-12-03", 0L, 0d));
        ChartCanvas chart = dateChart(rows, Collections.singleton(1), texts);
        assertEquals(14000L, chart.axisMax);
        assertEquals(Collections.singleton(1), chart.highlighted);
        assertEquals(Arrays.asList("01 Dec", "02 Dec"), texts);
        assertEquals(10000L, dateChart(Collections.emptyList(), Collections.emptySet(), texts).axisMax);
        assertEquals(10000L, dateChart(Collections.singletonList(new DailyRecord("bad", 3000L, 0d)), Collections.emptySet(), texts).axisMax);
        assertTrue(texts.contains("bad"));
    }

    @Test
    public void hourChartRoundsTo200sAndMarksTheEarliestPeak() {
        ChartCanvas chart = hourChart(Arrays.asList(new HourSteps(7, 950L), new HourSteps(8, 950L), new HourSteps(9, 10L)));
        assertEquals(1000L, chart.axisMax);
        assertEquals(Collections.singleton(0), chart.highlighted);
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
            assertTrue(ComposeTesting.texts(host).contains(steps == 12500L ? "125%" : "43%"));
            long ring = TextComponents.colorOf(steps == 12500L ? 4278235738L : 4293207372L);
            assertTrue(ComposeTesting.views(host).stream().anyMatch(v -> v instanceof LayoutNodeView
                    && ((LayoutNodeView) v).modifier.elements.stream().anyMatch(e -> e.kind == ModifierElement.DRAW && e.color == ring)));
        }
    }
}
