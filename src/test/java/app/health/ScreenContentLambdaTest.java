/*
 * Renders several ScreenContentLambda cases inside the dark AppTheme, then walks the resulting
 * views to check their texts and canvas drawing. It also uses case 5 as a measure policy that
 * sizes the layout to its single child.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenContentLambdaTest {
    /**
     * Walks the view tree depth first. It adds each TextView's text and counts the DRAW-kind
     * modifier elements on every LayoutNodeView. The checks are independent because a view can be
     * both a LayoutNodeView and a ViewGroup.
     */
    private static void collect(View view, List<String> texts, int[] drawn) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof LayoutNodeView) {
            for (ModifierElement element : ((LayoutNodeView) view).modifier.elements) {
                drawn[0] += element.kind == ModifierElement.DRAW ? 1 : 0;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, drawn);
            }
        }
    }

    @Test
    public void casesShowTheirTextsInTheTheme() {
        // Each byte selects one case of the lambda. All five run in one composition, so the texts
        // of every case are collected together.
        byte[] cases = {6, 8, 15, 0, 17};
        ComposeHostView host = ComposeTesting.host((c, changed) -> {
            AppTheme.themeByName("dark", null, new ComposableLambda(7, true, (TwoArgCallback) (c2, ch2) -> {
                for (byte kind : cases) {
                    new ScreenContentLambda(kind).invoke(ComposeScope.INSTANCE, c2, 0);
                }
                return UnitValue.INSTANCE;
            }), (Composer) c, 0);
            return UnitValue.INSTANCE;
        });
        List<String> texts = new ArrayList<>();
        int[] drawn = new int[1];
        collect(host, texts, drawn);
        // containsAll checks only that each text is present, not order or count. The texts list
        // serves as the failure message.
        assertTrue(texts.toString(), texts.containsAll(List.of("FitSteps", "Version 1.2.0 (Build 3)", "Activity Lab",
                "30-day step analytics, 10k ring milestones & pace insights.", "Dismiss")));
        // The privacy text is checked by its prefix only.
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("Privacy: FitSteps reads only Steps and Distance")));
        // The header's logo and the loading arc in case 0's surface draw on the canvas.
        assertEquals(2, drawn[0]);
    }

    @Test
    public void layoutTakesTheChildsSizeAndPlacesItAtTheOrigin() {
        Placeable child = new Placeable(120, 48);
        long constraints = Constraints.of(0, 300, 0, 200);
        long[] given = new long[1];
        Measurable measurable = c -> {
            given[0] = c;
            return child;
        };
        MeasureResult result = (MeasureResult) new ScreenContentLambda((byte) 5)
                .invoke(new MeasureScope(LayoutDirection.Ltr), measurable, new Constraints(constraints));
        // The constraints reach the child unchanged.
        assertEquals(constraints, given[0]);
        assertEquals(120, result.width);
        assertEquals(48, result.height);
        assertEquals(AlignmentLines.EMPTY, result.alignmentLines);
        // The child goes at the layout's origin, so it ends up at the scope's own offset of (10,
        // 20).
        result.placeChildren(new TextScope(10, 20));
        assertTrue(child.placed);
        assertEquals(10, child.x);
        assertEquals(20, child.y);
    }
}
