// Stands in for Compose foundation's Box measure policy, under the names callers use.
package app.health;

public final class BoxPolicies {
    private BoxPolicies() {}

    public static StackPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return Arrangements.box(alignment, propagateMinConstraints);
    }
}
