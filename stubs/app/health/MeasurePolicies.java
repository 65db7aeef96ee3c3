// Stands in for Compose UI's dialog layout policy: children at the top start, the layout as big as the largest.
package app.health;

public final class MeasurePolicies {
    public static final StackPolicy emptyPolicy = StackPolicy.box(-1f, -1f, false);

    private MeasurePolicies() {}
}
