// Stands in for Compose foundation's row measure policy, under the name callers use.
package app.health;

public final class RowLayouts {
    private RowLayouts() {}

    public static StackPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return Arrangements.line(false, arrangement, alignment);
    }

    public static StackPolicy rememberBox(Object arrangement, Object alignment, Composer composer, int changed) {
        return Arrangements.line(false, arrangement, alignment);
    }
}
