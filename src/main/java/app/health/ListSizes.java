package app.health;

import kotlin.collections.CollectionsKt;

public final class ListSizes {
    private ListSizes() {}

    /** The size of a collection, 10 for any other iterable (Kotlin's collectionSizeOrDefault(10)). */
    public static int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
