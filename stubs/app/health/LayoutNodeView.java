// Stands in for Compose UI's layout node: a plain Android view group that measures and places its
// children through its measure policy, and takes what its modifier asks for (size, padding,
// background, click) as a view would.
package app.health;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.List;

public class LayoutNodeView extends ViewGroup {
    public MeasurePolicyBase measurePolicy = ContentMeasurePolicy.DEFAULT;
    public CompositionLocalMap locals;
    public int keyHash;
    public Object modifier;
    private MeasureResult result;
    private final List<Placeable> placeables = new ArrayList<>();

    public LayoutNodeView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        long constraints = UiViews.constraintsOf(widthSpec, heightSpec);
        measureWith(constraints);
        setMeasuredDimension(result.width, result.height);
    }

    /** Measures the children through the measure policy within the constraints, less padding. */
    public final void measureWith(long constraints) {
        int padX = getPaddingLeft() + getPaddingRight();
        int padY = getPaddingTop() + getPaddingBottom();
        long inner = UiViews.shrink(constraints, padX, padY);
        placeables.clear();
        List<Measurable> measurables = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measurables.add(new ChildMeasurable(child, placeables));
            }
        }
        MeasureResult measured = measurePolicy.measure(new MeasureScope(
                getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr), measurables, inner);
        result = new MeasureResult(
                Constraints.constrainWidth(measured.width + padX, constraints),
                Constraints.constrainHeight(measured.height + padY, constraints),
                measured.alignmentLines, measured.placementBlock);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (result == null) {
            return;
        }
        for (Placeable placeable : placeables) {
            placeable.placed = false;
        }
        result.placeChildren(new TextScope(getPaddingLeft(), getPaddingTop()));
        for (Placeable placeable : placeables) {
            View child = ((ChildPlaceable) placeable).view;
            if (placeable.placed) {
                child.layout(placeable.x, placeable.y, placeable.x + placeable.width, placeable.y + placeable.height);
            } else {
                child.layout(0, 0, 0, 0);
            }
        }
    }

    /** A child view measured under packed constraints. */
    static final class ChildMeasurable implements Measurable {
        final View view;
        final List<Placeable> placed;

        ChildMeasurable(View view, List<Placeable> placed) {
            this.view = view;
            this.placed = placed;
        }

        @Override
        public Placeable measure(long constraints) {
            view.measure(UiViews.widthSpec(constraints), UiViews.heightSpec(constraints));
            Placeable placeable = new ChildPlaceable(view,
                    Constraints.constrainWidth(view.getMeasuredWidth(), constraints),
                    Constraints.constrainHeight(view.getMeasuredHeight(), constraints));
            placed.add(placeable);
            return placeable;
        }
    }

    static final class ChildPlaceable extends Placeable {
        final View view;

        ChildPlaceable(View view, int width, int height) {
            super(width, height);
            this.view = view;
        }
    }
}
