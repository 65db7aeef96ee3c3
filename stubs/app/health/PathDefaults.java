// Stands in for Compose UI: the vector defaults (DefaultFillType is PathFillType.NonZero, 0).
package app.health;

public final class PathDefaults {
    public static final int defaultFillType = 0;
}
