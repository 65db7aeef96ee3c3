// Stands in for Compose foundation's column measure policy, under the name callers use.
package app.health;

public final class ColumnLayouts {
    private ColumnLayouts() {}

    public static StackPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Arrangements.line(true, arrangement, alignment);
    }
}
