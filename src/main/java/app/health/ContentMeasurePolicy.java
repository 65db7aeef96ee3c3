/*
 * Measures a layout's children and sizes the layout to fit them inside the incoming constraints.
 * With no children the layout takes the constraints' minimum width and height. With one child it
 * takes that child's size, clamped to the constraints. With more, it measures every child under
 * the same constraints and takes the largest width and the largest height seen, each clamped. The
 * resulting placeables go to PlaceOne or PlaceAll for placement. Only kind 0 has a measure body.
 */
package app.health;

import java.util.ArrayList;
import java.util.List;

public final class ContentMeasurePolicy extends MeasurePolicyBase {
    /**
     * Shared instance with kind 0, the only kind that measure supports.
     */
    public static final ContentMeasurePolicy DEFAULT = new ContentMeasurePolicy((byte) 0);

    /**
     * Selects the measure behaviour; any value other than 0 makes measure throw.
     */
    public final byte kind;

    public ContentMeasurePolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        switch (kind) {
            case 0:
                AlignmentLines lines = AlignmentLines.EMPTY;
                switch (measurables.size()) {
                    case 0:
                        return scope.layout(SizeUtils.minWidth(constraints),
                                SizeUtils.minHeight(constraints),
                                lines,
                                EmptyLayout.NO_PLACEMENT);
                    case 1:
                        Placeable placeable = ((Measurable) measurables.get(0)).measure(constraints);
                        return scope.layout(
                                Constraints.constrainWidth(placeable.width, constraints),
                                Constraints.constrainHeight(placeable.height, constraints),
                                lines,
                                new PlaceOne(placeable, (byte) 4));
                    default:
                        // Size to the largest child in each dimension
                        ArrayList placeables = new ArrayList<>(measurables.size());
                        int count = measurables.size();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        for (int i = 0; i < count; i++) {
                            Placeable child = ((Measurable) measurables.get(i)).measure(constraints);
                            // Width and height are tracked separately: children of 30x10 and 20x40
                            // give 30x40 before clamping, even though no single child is that
                            // size.
                            maxWidth = Math.max(child.width, maxWidth);
                            maxHeight = Math.max(child.height, maxHeight);
                            placeables.add(child);
                        }
                        return scope.layout(
                                Constraints.constrainWidth(maxWidth, constraints),
                                Constraints.constrainHeight(maxHeight, constraints),
                                lines,
                                new PlaceAll(placeables, (byte) 2));
                }
            default:
                // Reached only for kinds other than 0; every branch of the case 0 switch returns,
                // so control never falls through to here.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
