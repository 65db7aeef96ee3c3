/*
 * Renders the 30-day trend card with native graphics, so the chart node can be drawn into a bitmap
 * and its pixels read. It checks the legend, the axis labels built from the total, the date
 * labels, and bar colours for a day above and a day below 10k. It also checks that the axis labels
 * follow a change to the total.
 */
package app.health;

import static app.health.DailyMotivationLambdaTest.drawn;
import static app.health.DailyMotivationLambdaTest.texts;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthSummaryContentTest {
    @Test
    public void showsTheTrendCardWithItsLabelsAndBars() {
        // The total is read inside the composition, so setting it later causes a recompose.
        StateCell total = new StateCell(14000L);
        ComposeHostView host = ComposeTesting.host((c, changed) -> new HealthSummaryContent(AppTheme.lightColors, UiColors.pack(0xFFFFFFFFL),
                UiColors.pack(0xFF00A000L), UiColors.pack(0xFFFFA000L), (Long) total.getValue(),
                Arrays.asList(new DailyRecord("2024-06-01", 12000, 0), new DailyRecord("2024-06-02", 3000, 0)), UiColors.pack(0xFFB0B0B0L),
                UiColors.pack(0xFFFF0000L), Collections.singleton(1), UiColors.pack(0xFFE0E0E0L), false, "01 Jun", "02 Jun").invoke(ComposeScope.INSTANCE, c, 0));
        // The axis labels are the total, half of it and zero: 14,000, 7,000 and 0.
        assertEquals("30-Day Steps Trend|\u226510k|<10k|14,000|7,000|0|01 Jun|02 Jun|Today (10k line)", texts(host));
        // Day 1 reached 10k (goal colour), day 2 did not (below colour) and shows its track above.
        Bitmap chart = drawn(host, ChartDrawer.class);
        int w = chart.getWidth();
        int h = chart.getHeight();
        // Three pixels above the bottom in the left and right quarters falls inside each day's
        // bar: 12000 steps in the goal colour, 3000 in the below-goal colour.
        assertEquals(0xFF00A000, chart.getPixel(w / 4, h - 3));
        assertEquals(0xFFFFA000, chart.getPixel(3 * w / 4, h - 3));
        // A third of the way down over day 2, above its short bar, the track colour shows.
        assertEquals(0xFFE0E0E0, chart.getPixel(3 * w / 4, h / 3));

        // The half label drops the remainder.
        total.setValue(9999L);
        ComposeTesting.idle();
        // 9999 halved is 4999.5, shown as 4,999.
        assertEquals("30-Day Steps Trend|\u226510k|<10k|9,999|4,999|0|01 Jun|02 Jun|Today (10k line)", texts(host));
    }
}
