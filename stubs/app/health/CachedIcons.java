// Stands in for Compose UI (material icons): the cached Filled.DeleteForever vector.
package app.health;

public final class CachedIcons {
    public static VectorIcon deleteForever;
}
