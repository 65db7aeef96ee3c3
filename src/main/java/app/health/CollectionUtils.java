package app.health;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin's collection functions. */
public final class CollectionUtils {
    private CollectionUtils() {}

    /** The first element; NoSuchElementException when the list is empty. */
    public static Object first(List<?> list) {
        return CollectionsKt.first(list);
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
