/*
 * Checks where MeasuredTextLayout places its five text elements in a 400-wide layout, in both
 * layout directions, with and without a badge. Each TextElement records whether it was placed and
 * where, and assertAt checks both.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MeasuredTextLayoutTest {
    private final TextElement start = new TextElement(48, 48);
    private final TextElement end = new TextElement(96, 48);
    private final TextElement title = new TextElement(100, 30);
    private final TextElement subtitle = new TextElement(80, 20);
    private final TextElement label = new TextElement(10, 12);

    /**
     * Only the direction, badge and badge offset vary between tests. The element sizes are fixed:
     * title 100x30, subtitle 80x20.
     */
    private MeasuredTextLayout layout(LayoutDirection direction, Badge badge, Integer badgeOffset) {
        // Width 400, start inset 16, end inset 40, contentTop 64, contentBottom 10.
        return new MeasuredTextLayout(start, end, title, 400, new AlignmentStrategy(16, 40),
                new MeasureScope(direction), 64, 10, subtitle, badge, label, badgeOffset);
    }

    private static void assertAt(int x, int y, Placeable p) {
        assertTrue(p.placed);
        assertEquals(x, p.x);
        assertEquals(y, p.y);
    }

    @Test
    public void placesEachTextAsTheCommentSays() {
        Object out = layout(LayoutDirection.Ltr, new Badge(300), 25).apply(new TextScope(0, 0));
        assertSame(UnitValue.INSTANCE, out);
        assertAt(0, 0, start);
        assertAt(0, 0, end);
        // Centred between the insets: (16 + 400 - 100 - 40) / 2 = 138.
        assertAt(138, 54, title);
        // The subtitle's bottom edge lands on contentTop, 44 + 20 = 64. The title's top, 54, is 64
        // less 10.
        assertAt(0, 44, subtitle);
        assertEquals(64, subtitle.y + subtitle.height);
        // The label's x is the badge's 300. Its y, 39, equals contentTop 64 less the badge offset
        // 25.
        assertAt(300, 39, label);
    }

    @Test
    public void titleCentresWithTheInsetsOfTheDirectionAndNoBadgeLeavesTheLabel() {
        layout(LayoutDirection.Rtl, null, null).apply(new TextScope(0, 0));
        // Rtl: left inset 40, right inset 16: (40 + 300 - 16) / 2 = 162.
        assertAt(162, 54, title);
        // With a null badge and a null offset, the label is never placed, so its placed flag stays
        // false.
        assertFalse(label.placed);
    }
}
