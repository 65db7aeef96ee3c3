// Stands in for Compose foundation's Row, Column and Box measure policies: arrangements along the
// main axis (start, center, end, space between/around/evenly, or spaced by a gap), alignment
// across it by a bias from -1 (start/top) to 1 (end/bottom), and weights taking the room left.
package app.health;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Aligns every child of a row or column across the main axis by the one cross bias, and every box
 * child by the box's biases; in Compose, a child's own align modifier overrides the alignment in a
 * row or column, and a box child's align modifier sets its own place. No layout direction is read,
 * so horizontal arrangements and biases are never mirrored for right-to-left layouts as Compose
 * mirrors them. A weighted child is always measured at exactly its rounded share, whatever its
 * fill flag, while Compose lets a child whose fill is false take less than its share.
 */
public final class StackPolicy extends MeasurePolicyBase implements ColumnPolicy, RowPolicy, BoxPolicy, LayoutPolicy {
    public static final byte TOP = 0;
    public static final byte CENTER = 1;
    public static final byte BOTTOM = 2;
    public static final byte SPACE_BETWEEN = 3;
    public static final byte SPACE_AROUND = 4;
    public static final byte SPACE_EVENLY = 5;
    /** 0 a row, 1 a column, 2 a box. */
    public final byte shape;
    public final byte arrangement;
    /** The gap between children in dp (rows and columns). */
    public final float spacing;
    /** Alignment bias across the main axis (rows, columns) or horizontally (boxes). */
    public final float crossBias;
    /** Vertical alignment bias of a box. */
    public final float verticalBias;
    public final boolean propagateMinConstraints;

    private StackPolicy(byte shape, byte arrangement, float spacing, float crossBias, float verticalBias, boolean propagate) {
        this.shape = shape;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.crossBias = crossBias;
        this.verticalBias = verticalBias;
        this.propagateMinConstraints = propagate;
    }

    public static StackPolicy row(byte arrangement, float spacing, float verticalBias) {
        return new StackPolicy((byte) 0, arrangement, spacing, verticalBias, 0f, false);
    }

    public static StackPolicy column(byte arrangement, float spacing, float horizontalBias) {
        return new StackPolicy((byte) 1, arrangement, spacing, horizontalBias, 0f, false);
    }

    public static StackPolicy box(float horizontalBias, float verticalBias, boolean propagateMinConstraints) {
        return new StackPolicy((byte) 2, TOP, 0f, horizontalBias, verticalBias, propagateMinConstraints);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return shape == 2 ? measureBox(scope, measurables, constraints) : measureLine(scope, measurables, constraints);
    }

    private MeasureResult measureBox(MeasureScope scope, List measurables, long c) {
        long childConstraints = propagateMinConstraints ? c
                : Constraints.of(0, SizeUtils.maxWidth(c), 0, SizeUtils.heightOf(c));
        List<Placeable> placeables = new ArrayList<>();
        int width = SizeUtils.minWidth(c);
        int height = SizeUtils.minHeight(c);
        for (Object m : measurables) {
            Placeable p = ((Measurable) m).measure(childConstraints);
            placeables.add(p);
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        int w = Constraints.constrainWidth(width, c);
        int h = Constraints.constrainHeight(height, c);
        return scope.layout(w, h, AlignmentLines.EMPTY, (DrawContent) placement -> {
            for (Placeable p : placeables) {
                TextScope.place((TextScope) placement, p, offset(w - p.width, crossBias), offset(h - p.height, verticalBias));
            }
            return UnitValue.INSTANCE;
        });
    }

    private MeasureResult measureLine(MeasureScope scope, List measurables, long c) {
        boolean vertical = shape == 1;
        int mainMax = vertical ? SizeUtils.heightOf(c) : SizeUtils.maxWidth(c);
        int mainMin = vertical ? SizeUtils.minHeight(c) : SizeUtils.minWidth(c);
        int crossMax = vertical ? SizeUtils.maxWidth(c) : SizeUtils.heightOf(c);
        int crossMin = vertical ? SizeUtils.minWidth(c) : SizeUtils.minHeight(c);
        int gap = Math.round(spacing * scope.density);
        int n = measurables.size();
        Placeable[] placeables = new Placeable[n];
        float totalWeight = 0f;
        int fixed = 0;
        int cross = crossMin;
        for (int i = 0; i < n; i++) {
            float weight = weight(measurables.get(i));
            if (weight > 0f) {
                totalWeight += weight;
                continue;
            }
            int room = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - fixed);
            Placeable p = ((Measurable) measurables.get(i)).measure(axis(vertical, 0, room, 0, crossMax));
            placeables[i] = p;
            fixed += vertical ? p.height : p.width;
            cross = Math.max(cross, vertical ? p.width : p.height);
        }
        int gaps = n > 1 ? gap * (n - 1) : 0;
        if (totalWeight > 0f && mainMax != Constraints.INFINITY) {
            int remaining = Math.max(0, mainMax - fixed - gaps);
            for (int i = 0; i < n; i++) {
                float weight = weight(measurables.get(i));
                if (weight > 0f) {
                    int size = Math.round(remaining * weight / totalWeight);
                    Placeable p = ((Measurable) measurables.get(i)).measure(axis(vertical, size, size, 0, crossMax));
                    placeables[i] = p;
                    fixed += vertical ? p.height : p.width;
                    cross = Math.max(cross, vertical ? p.width : p.height);
                }
            }
        }
        int used = fixed + gaps;
        int main = totalWeight > 0f && mainMax != Constraints.INFINITY ? mainMax : Math.max(used, mainMin);
        if (mainMax != Constraints.INFINITY) {
            main = Math.min(main, mainMax);
        }
        int crossSize = Math.min(cross, crossMax);
        int mainSize = main;
        int w = vertical ? crossSize : mainSize;
        int h = vertical ? mainSize : crossSize;
        return scope.layout(w, h, AlignmentLines.EMPTY, (DrawContent) placement -> {
            int free = Math.max(0, mainSize - used);
            int count = 0;
            for (Placeable p : placeables) {
                if (p != null) {
                    count++;
                }
            }
            float position;
            float between = gap;
            switch (arrangement) {
                case CENTER:
                    position = free / 2f;
                    break;
                case BOTTOM:
                    position = free;
                    break;
                case SPACE_BETWEEN:
                    position = 0f;
                    between += count > 1 ? (float) free / (count - 1) : 0f;
                    break;
                case SPACE_AROUND:
                    position = count > 0 ? free / (2f * count) : 0f;
                    between += count > 0 ? (float) free / count : 0f;
                    break;
                case SPACE_EVENLY:
                    position = (float) free / (count + 1);
                    between += (float) free / (count + 1);
                    break;
                default:
                    position = 0f;
                    break;
            }
            for (Placeable p : placeables) {
                if (p == null) {
                    continue;
                }
                int along = Math.round(position);
                int across = offset(crossSize - (vertical ? p.width : p.height), crossBias);
                TextScope.place((TextScope) placement, p, vertical ? across : along, vertical ? along : across);
                position += (vertical ? p.height : p.width) + between;
            }
            return UnitValue.INSTANCE;
        });
    }

    private static long axis(boolean vertical, int mainMin, int mainMax, int crossMin, int crossMax) {
        return vertical ? Constraints.of(crossMin, crossMax, mainMin, mainMax) : Constraints.of(mainMin, mainMax, crossMin, crossMax);
    }

    private static float weight(Object measurable) {
        return measurable instanceof LayoutNodeView.ChildMeasurable ? LayoutNodeView.weightOf(((LayoutNodeView.ChildMeasurable) measurable).view) : 0f;
    }

    /** Where a child goes in the free room for a bias from -1 to 1. */
    static int offset(int free, float bias) {
        return Math.round(free * (1f + bias) / 2f);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StackPolicy)) {
            return false;
        }
        StackPolicy that = (StackPolicy) other;
        return shape == that.shape && arrangement == that.arrangement && spacing == that.spacing && crossBias == that.crossBias
                && verticalBias == that.verticalBias && propagateMinConstraints == that.propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(shape, arrangement, spacing, crossBias, verticalBias, propagateMinConstraints);
    }
}
