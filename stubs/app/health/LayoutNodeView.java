// Stands in for Compose UI's layout node: a plain Android view group that measures and places its
// children through its measure policy, and applies its modifier chain in order: size, fill and
// padding shape the constraints; background, border and draw blocks paint behind the children;
// clip clips them; click makes the view clickable.
package app.health;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class LayoutNodeView extends ViewGroup {
    public MeasurePolicyBase measurePolicy = ContentMeasurePolicy.DEFAULT;
    public CompositionLocalMap locals;
    public int keyHash;
    public Modifier2 modifier = Modifier2.EMPTY;
    private MeasureResult result;
    private final List<Placeable> placeables = new ArrayList<>();
    /** Per element of the modifier: the padding (px) that precedes it, start, top, end, bottom. */
    private int[][] insets = new int[0][];
    private int contentLeft;
    private int contentTop;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LayoutNodeView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClipChildren(false);
    }

    public final void setModifier(Object value) {
        modifier = value == null ? Modifier2.EMPTY : (Modifier2) value;
        Object click = null;
        for (ModifierElement element : modifier.elements) {
            if (element.kind == ModifierElement.CLICK) {
                click = element.block;
            }
        }
        final Object handler = click;
        if (handler != null) {
            setOnClickListener(v -> ((Function0<?>) handler).invoke());
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
        requestLayout();
        invalidate();
    }

    public final void setMeasurePolicy(Object policy) {
        measurePolicy = (MeasurePolicyBase) policy;
        requestLayout();
    }

    final float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** The weight a row or column gives this child, 0 for none. */
    static float weightOf(View view) {
        if (view instanceof LayoutNodeView) {
            for (ModifierElement element : ((LayoutNodeView) view).modifier.elements) {
                if (element.kind == ModifierElement.WEIGHT) {
                    return element.values[0];
                }
            }
        }
        return 0f;
    }

    /** The size a parent just measured this node to, while it hands the size on; -1 otherwise. */
    private long measuredByParent = -1;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        long size = measuredByParent >= 0 ? measuredByParent : measureWith(UiViews.constraintsOf(widthSpec, heightSpec));
        setMeasuredDimension((int) (size >> 32), (int) size);
    }

    /** Measures under packed constraints; gives width and height packed high and low. */
    public final long measureWith(long constraints) {
        List<ModifierElement> elements = modifier.elements;
        int n = elements.size();
        float d = density();
        long[] levels = new long[n + 1];
        insets = new int[n][];
        int[] pad = new int[4];
        levels[0] = constraints;
        for (int i = 0; i < n; i++) {
            ModifierElement element = elements.get(i);
            insets[i] = pad.clone();
            levels[i + 1] = inner(element, levels[i], d);
            if (element.kind == ModifierElement.PADDING) {
                for (int k = 0; k < 4; k++) {
                    pad[k] += Math.round(element.values[k] * d);
                }
            }
        }
        contentLeft = pad[0];
        contentTop = pad[1];
        placeables.clear();
        List<Measurable> measurables = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measurables.add(new ChildMeasurable(child, placeables));
            }
        }
        MeasureScope scope = new MeasureScope(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr);
        scope.density = d;
        result = measurePolicy.measure(scope, measurables, levels[n]);
        int width = Constraints.constrainWidth(result.width, levels[n]);
        int height = Constraints.constrainHeight(result.height, levels[n]);
        for (int i = n - 1; i >= 0; i--) {
            ModifierElement element = elements.get(i);
            if (element.kind == ModifierElement.PADDING) {
                width += Math.round(element.values[0] * d) + Math.round(element.values[2] * d);
                height += Math.round(element.values[1] * d) + Math.round(element.values[3] * d);
            }
            width = Constraints.constrainWidth(width, levels[i]);
            height = Constraints.constrainHeight(height, levels[i]);
        }
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** The constraints inside one modifier element. */
    private static long inner(ModifierElement element, long c, float d) {
        int minW = SizeUtils.minWidth(c);
        int maxW = SizeUtils.maxWidth(c);
        int minH = SizeUtils.minHeight(c);
        int maxH = SizeUtils.heightOf(c);
        float[] v = element.values;
        switch (element.kind) {
            case ModifierElement.PADDING:
                return UiViews.shrink(c, Math.round((v[0] + v[2]) * d), Math.round((v[1] + v[3]) * d));
            case ModifierElement.SIZE: {
                int[] w = bounds(v[0], v[1], minW, maxW, d);
                int[] h = bounds(v[2], v[3], minH, maxH, d);
                return Constraints.of(w[0], w[1], h[0], h[1]);
            }
            case ModifierElement.FILL: {
                if (!Float.isNaN(v[0]) && maxW != Constraints.INFINITY) {
                    minW = maxW = Math.max(minW, Math.round(maxW * v[0]));
                }
                if (!Float.isNaN(v[1]) && maxH != Constraints.INFINITY) {
                    minH = maxH = Math.max(minH, Math.round(maxH * v[1]));
                }
                return Constraints.of(minW, maxW, minH, maxH);
            }
            case ModifierElement.SCROLL:
                return Constraints.of(minW, maxW, 0, Constraints.INFINITY);
            default:
                return c;
        }
    }

    /** A size range in dp (NaN: as given) kept within the incoming range. */
    private static int[] bounds(float min, float max, int inMin, int inMax, float d) {
        int lo = Float.isNaN(min) ? inMin : clamp(Math.round(min * d), inMin, inMax);
        int hi = Float.isNaN(max) ? inMax : clamp(Math.round(max * d), inMin, inMax);
        return new int[] {Math.min(lo, hi), hi};
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (result == null) {
            return;
        }
        for (Placeable placeable : placeables) {
            placeable.placed = false;
        }
        result.placeChildren(new TextScope(contentLeft, contentTop));
        for (Placeable placeable : placeables) {
            View child = ((ChildPlaceable) placeable).view;
            if (placeable.placed) {
                child.layout(placeable.x, placeable.y, placeable.x + placeable.width, placeable.y + placeable.height);
            } else {
                child.layout(0, 0, 0, 0);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<ModifierElement> elements = modifier.elements;
        for (int i = 0; i < elements.size() && i < insets.length; i++) {
            ModifierElement element = elements.get(i);
            RectF rect = rectAt(i);
            if (element.kind == ModifierElement.BACKGROUND) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(UiColors.argb(element.color));
                canvas.drawPath(UiShapes.path(element.shape, rect, density()), paint);
            } else if (element.kind == ModifierElement.BORDER) {
                float width = element.values[0] * density();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(width);
                paint.setColor(UiColors.argb(element.color));
                rect.inset(width / 2, width / 2);
                canvas.drawPath(UiShapes.path(element.shape, rect, density()), paint);
            } else if (element.kind == ModifierElement.DRAW) {
                canvas.save();
                canvas.translate(rect.left, rect.top);
                ((DrawContent) element.block).apply(new CanvasScope(canvas, rect.width(), rect.height(), density()));
                canvas.restore();
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        List<ModifierElement> elements = modifier.elements;
        // Only the first clip element counts, and it clips the children alone; in Compose every
        // clip also clips the drawing of the elements after it in the chain.
        for (int i = 0; i < elements.size() && i < insets.length; i++) {
            if (elements.get(i).kind == ModifierElement.CLIP) {
                canvas.save();
                canvas.clipPath(UiShapes.path(elements.get(i).shape, rectAt(i), density()));
                super.dispatchDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.dispatchDraw(canvas);
    }

    private RectF rectAt(int i) {
        int[] in = insets[i];
        // Start insets are always taken from the left, even in right-to-left layouts; Compose's
        // padding offsets what follows it from the right there.
        return new RectF(in[0], in[1], getWidth() - in[2], getHeight() - in[3]);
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
            int width;
            int height;
            if (view instanceof LayoutNodeView) {
                LayoutNodeView node = (LayoutNodeView) view;
                long size = node.measureWith(constraints);
                width = (int) (size >> 32);
                height = (int) size;
                // The node is measured already: measure() only records that size.
                node.measuredByParent = size;
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                node.measuredByParent = -1;
            } else {
                view.measure(UiViews.widthSpec(constraints), UiViews.heightSpec(constraints));
                width = Constraints.constrainWidth(view.getMeasuredWidth(), constraints);
                height = Constraints.constrainHeight(view.getMeasuredHeight(), constraints);
            }
            Placeable placeable = new ChildPlaceable(view, width, height);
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
