/*
 * Holds one shared empty set; the private constructor prevents instances.
 */
package app.health;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptyCollections {
    /** Kotlin's emptySet(). */
    public static final Set emptySet = SetsKt.emptySet();

    private EmptyCollections() {}
}
