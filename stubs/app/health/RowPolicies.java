// Stands in for Compose foundation's row measure policy, under the name callers use.
package app.health;

public final class RowPolicies {
    private RowPolicies() {}

    public static StackPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Arrangements.line(false, arrangement, alignment);
    }
}
