// Stands in for Compose UI: conversions between packed constraints and Android measure specs.
package app.health;

import android.view.View.MeasureSpec;

public final class UiViews {
    private UiViews() {}

    /** Constraints that allow what the two measure specs allow. */
    public static long constraintsOf(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        int h = MeasureSpec.getSize(heightSpec);
        int wMode = MeasureSpec.getMode(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        return Constraints.of(wMode == MeasureSpec.EXACTLY ? w : 0, wMode == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : w,
                hMode == MeasureSpec.EXACTLY ? h : 0, hMode == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : h);
    }

    public static int widthSpec(long constraints) {
        return spec(SizeUtils.minWidth(constraints), SizeUtils.maxWidth(constraints));
    }

    public static int heightSpec(long constraints) {
        return spec(SizeUtils.minHeight(constraints), SizeUtils.heightOf(constraints));
    }

    private static int spec(int min, int max) {
        if (max == Constraints.INFINITY) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(max, min == max ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    /** The constraints less the given room on each axis, never below zero. */
    public static long shrink(long constraints, int dx, int dy) {
        return Constraints.of(Math.max(0, SizeUtils.minWidth(constraints) - dx), less(SizeUtils.maxWidth(constraints), dx),
                Math.max(0, SizeUtils.minHeight(constraints) - dy), less(SizeUtils.heightOf(constraints), dy));
    }

    private static int less(int max, int d) {
        return max == Constraints.INFINITY ? max : Math.max(0, max - d);
    }
}
