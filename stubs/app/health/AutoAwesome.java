// Stands in for Compose UI (material icons): the cached Filled.AutoAwesome vector.
package app.health;

public final class AutoAwesome {
    public static VectorIcon cached;
}
