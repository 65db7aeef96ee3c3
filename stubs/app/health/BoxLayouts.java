// Stands in for Compose foundation's Box and column measure policies, under the names callers use.
package app.health;

public final class BoxLayouts {
    private BoxLayouts() {}

    public static StackPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Arrangements.box(alignment, propagateMinConstraints);
    }

    /** A column policy from an arrangement and a horizontal alignment. */
    public static StackPolicy box(Object arrangement, Object alignment, Composer composer, int changed) {
        return Arrangements.line(true, arrangement, alignment);
    }
}
