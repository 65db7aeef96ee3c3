/*
 * Returns a list's first element, or null when the list is empty.
 */
package app.health;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {}

    /** Kotlin's firstOrNull. */
    public static Object first(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
