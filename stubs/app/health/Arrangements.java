// Stands in for Compose foundation's Arrangement and Alignment constants, under the names callers use.
package app.health;

public final class Arrangements {
    public static final ArrangementSpec start = new ArrangementSpec(StackPolicy.TOP, 0f);
    public static final ArrangementSpec center = new ArrangementSpec(StackPolicy.CENTER, 0f);
    public static final ArrangementSpec end = new ArrangementSpec(StackPolicy.BOTTOM, 0f);
    public static final ArrangementSpec spaceBetween = new ArrangementSpec(StackPolicy.SPACE_BETWEEN, 0f);
    public static final ArrangementSpec columnArrangement = spaceBetween;
    public static final ArrangementSpec rowArrangement = start;
    public static final AlignmentSpec topStart = new AlignmentSpec(-1f, -1f);

    private Arrangements() {}

    /** A row, column or box policy from an arrangement (or none) and an alignment. */
    static StackPolicy line(boolean vertical, Object arrangement, Object alignment) {
        // An argument of any other type, null included, quietly becomes start or top-start, where
        // Compose would use the value passed.
        ArrangementSpec a = arrangement instanceof ArrangementSpec ? (ArrangementSpec) arrangement : start;
        AlignmentSpec b = alignment instanceof AlignmentSpec ? (AlignmentSpec) alignment : topStart;
        return vertical ? StackPolicy.column(a.kind, a.spacing, b.horizontal) : StackPolicy.row(a.kind, a.spacing, b.vertical);
    }

    static StackPolicy box(Object alignment, boolean propagateMinConstraints) {
        AlignmentSpec b = alignment instanceof AlignmentSpec ? (AlignmentSpec) alignment : topStart;
        return StackPolicy.box(b.horizontal, b.vertical, propagateMinConstraints);
    }
}
