/*
 * Hosts the daily motivation card and checks its texts, its click action and how the ring line
 * follows a StateCell update. The static helpers find, texts and drawn walk the view tree depth
 * first and are imported by other tests as well.
 */
package app.health;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.Collections;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyMotivationLambdaTest {
    /** The first view under root (itself included) that matches, depth first. */
    static View find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and the
        // search returns null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts under root, in order, joined by "|". */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        // The predicate always answers false, so find visits every view and is used here only to
        // collect texts in depth-first order.
        find(root, v -> {
            if (v instanceof TextView) {
                out.append(out.length() > 0 ? "|" : "").append(((TextView) v).getText());
            }
            return false;
        });
        return out.toString();
    }

    /** The node drawn by a block of the given class, drawn into a bitmap of its size. */
    static Bitmap drawn(View root, Class<?> block) {
        // If no node carries such a block, view is null and the next line throws a
        // NullPointerException.
        View view = find(root, v -> v instanceof LayoutNodeView
                && ((LayoutNodeView) v).modifier.elements.stream().anyMatch(e -> block.isInstance(e.block)));
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static StepsState today(long steps) {
        // The same step count goes in the first and third positions; every other field is zero,
        // empty or null.
        return new StepsState(steps, 0, steps, 0, Collections.emptyList(), null, Collections.emptyList(), 0);
    }

    @Test
    public void showsTodaysRingAndRunsItsActionWithThePercentNotCapped() {
        StateCell state = new StateCell(today(7450));
        int[] clicks = {0};
        ComposeHostView host = ComposeTesting.host((c, changed) ->
                new DailyMotivationLambda("Walk after lunch", () -> ++clicks[0], state, (byte) 1).invoke(ComposeScope.INSTANCE, c, 0));
        // 7450 of 10,000 is 74.5%, shown as 74%, so the percent is rounded down rather than to
        // nearest.
        assertEquals("Daily Motivation|Walk after lunch|Today's ring: 7,450 / 10,000 steps (74%)", texts(host));
        find(host, View::hasOnClickListeners).performClick();
        assertEquals(1, clicks[0]);

        // Idling the main looper after setValue lets recomposition run before the texts are read
        // again.
        state.setValue(today(12500));
        ComposeTesting.idle();
        // 12500 steps give 125%: the percent is not capped at 100.
        assertEquals("Daily Motivation|Walk after lunch|Today's ring: 12,500 / 10,000 steps (125%)", texts(host));
    }
}
