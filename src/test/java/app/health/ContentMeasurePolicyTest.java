/*
 * Tests the default content measure policy against fixed constraints. With no children it takes
 * the minimum size; with one child it passes the constraints down unchanged and clamps the child's
 * size; with several it takes the largest width and the largest height, clamped the same way.
 * placeChildren puts every child at the offset of the given scope, and a policy built with another
 * kind byte throws instead of measuring.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ContentMeasurePolicyTest {
    private final MeasureScope scope = new MeasureScope(LayoutDirection.Ltr);
    /**
     * The arguments run min width, max width, min height, max height, as the assertions show: with
     * no child the result is 20x30, the two minima.
     */
    private final long constraints = Constraints.of(20, 90, 30, 70);
    private final List<Long> seen = new ArrayList<>();

    /**
     * Every constraints value the child is measured with goes into seen, so a test can check what
     * the policy passed down.
     */
    private Measurable child(int width, int height) {
        return c -> {
            seen.add(c);
            return new Placeable(width, height);
        };
    }

    private static void assertSize(int width, int height, MeasureResult result) {
        assertEquals(width, result.width);
        assertEquals(height, result.height);
    }

    @Test
    public void noChildTakesTheMinimumSize() {
        MeasureResult result = ContentMeasurePolicy.DEFAULT.measure(scope, Collections.emptyList(), constraints);
        assertSize(20, 30, result);
        result.placeChildren(new TextScope(0, 0));
    }

    @Test
    public void oneChildGetsTheConstraintsAndIsClamped() {
        Placeable[] placed = new Placeable[1];
        // Wraps the child so the placeable it returns can be checked for position after
        // placeChildren.
        Measurable big = c -> placed[0] = child(200, 10).measure(c);
        MeasureResult result = ContentMeasurePolicy.DEFAULT.measure(scope, List.of(big), constraints);
        assertEquals(List.of(constraints), seen);
        // 200x10 into 20..90 x 30..70: the width falls to the max 90 and the height rises to the
        // min 30.
        assertSize(90, 30, result);
        result.placeChildren(new TextScope(5, 7));
        assertTrue(placed[0].placed);
        assertEquals(5, placed[0].x);
        assertEquals(7, placed[0].y);

        // With zero minima and infinite maxima nothing is clamped, so the child's own 200x10 comes
        // through.
        long open = Constraints.of(0, Constraints.INFINITY, 0, Constraints.INFINITY);
        assertSize(200, 10, ContentMeasurePolicy.DEFAULT.measure(scope, List.of(child(200, 10)), open));
    }

    @Test
    public void severalChildrenTakeTheLargestOfEachDimensionClamped() {
        long loose = Constraints.of(0, 500, 0, 500);
        List<Placeable> placed = new ArrayList<>();
        List<Measurable> children = new ArrayList<>();
        for (int[] size : new int[][] {{100, 40}, {60, 80}}) {
            children.add(c -> {
                Placeable p = child(size[0], size[1]).measure(c);
                placed.add(p);
                return p;
            });
        }
        MeasureResult result = ContentMeasurePolicy.DEFAULT.measure(scope, children, loose);
        assertSize(100, 80, result);
        assertEquals(List.of(loose, loose), seen);
        result.placeChildren(new TextScope(0, 0));
        for (Placeable p : placed) {
            assertTrue(p.placed);
            assertEquals(0, p.x + p.y);
        }

        // Clamped both ways: 100x80 into 20..90 x 90..95.
        long tight = Constraints.of(20, 90, 90, 95);
        // The largest sizes are 100 wide and 80 high; width 100 falls to the max 90 and height 80
        // rises to the min 90.
        assertSize(90, 90, ContentMeasurePolicy.DEFAULT.measure(scope,
                Arrays.asList(child(100, 40), child(60, 80)), tight));
    }

    @Test(expected = IllegalStateException.class)
    public void otherKindThrows() {
        // Kind 1 is not handled by measure, so it throws even with no children to measure.
        new ContentMeasurePolicy((byte) 1).measure(scope, Collections.emptyList(), constraints);
    }
}
