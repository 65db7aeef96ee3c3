// Stands in for Compose foundation's column measure policy, under the name callers use.
package app.health;

public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static StackPolicy column(Object arrangement, Object alignment, Composer composer, int changed) {
        return Arrangements.line(true, arrangement, alignment);
    }

    public static StackPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Arrangements.line(true, arrangement, alignment);
    }
}
