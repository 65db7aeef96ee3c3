/*
 * Wraps a class in a new ClassRef, which is equal for the same class.
 */
package app.health;

public final class Classes {
    private Classes() {}

    public static ClassRef of(Class<?> type) {
        return new ClassRef(type);
    }
}
