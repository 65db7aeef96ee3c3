// Stands in for kotlin's coerceIn.
package app.health;

public final class RangeUtils {
    private RangeUtils() {}

    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
