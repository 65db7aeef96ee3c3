/*
 * Renders SummaryCardContent in a Robolectric Compose host, using the view helpers of
 * DailyMotivationLambdaTest. It checks the card's texts, the pixels of its progress ring, and how
 * the step count is formatted and sized.
 */
package app.health;

import static app.health.DailyMotivationLambdaTest.drawn;
import static app.health.DailyMotivationLambdaTest.find;
import static app.health.DailyMotivationLambdaTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SummaryCardContentTest {
    @Test
    public void showsTheCountOnItsRingSizedByLength() {
        StateCell count = new StateCell(7450L);
        ComposeHostView host = ComposeTesting.host((c, changed) -> {
            // The card reads its count from a StateCell, so setting a new count recomposes it.
            // 0.5f is the ring's progress and 1234.0 the distance.
            DrawInfo.boxWithConstraints(null, new SummaryCardContent(UiColors.pack(0xFFFF0000L), false, new StateCell(0.5f), UiColors.pack(0xFFFFA000L),
                    UiColors.pack(0xFF0000FFL), new StateCell(0f), (Long) count.getValue(), AppTheme.lightColors, 1234.0), (Composer) c);
            return UnitValue.INSTANCE;
        });
        // The three texts come back as one "|"-separated string: the count with a grouping comma,
        // the goal, and 1234.0 shown as 1.23 km.
        assertEquals("7,450|of 10K|1.23 km", texts(host));
        // Half the ring: the arc on the right, only the faint track on the left.
        Bitmap ring = drawn(host, RingParams.class);
        // Samples one twentieth of the width in from each side, at mid height. The right side,
        // where the arc is drawn, is fully opaque; the left is below alpha 100.
        int edge = ring.getWidth() / 20;
        assertEquals(255, Color.alpha(ring.getPixel(ring.getWidth() - edge, ring.getHeight() / 2)));
        assertTrue(Color.alpha(ring.getPixel(edge, ring.getHeight() / 2)) < 100);

        // Compact from 100,000; 6+ characters 24 sp, 5 characters 27, fewer 30.
        long[] counts = {99999, 100000, 123456, 9999, 999};
        String[] shown = {"99,999", "100K", "123.5K", "9,999", "999"};
        float[] sizes = {24, 30, 24, 27, 30};
        // Trace of the loop: 99,999 has six characters, so 24. 100000 becomes 100K, four
        // characters, so 30. 123456 becomes 123.5K, six, so 24. 9,999 has five, so 27. 999 has
        // three, so 30.
        for (int i = 0; i < counts.length; i++) {
            count.setValue(counts[i]);
            ComposeTesting.idle();
            TextView text = (TextView) find(host, v -> v instanceof TextView);
            assertEquals(shown[i], text.getText().toString());
            // Dividing the size in pixels by scaledDensity gives sp.
            assertEquals(sizes[i], text.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        }
    }
}
