// Stands in for Compose UI's ui-util unpacking: the floats of a long made by packFloats.
package app.health;

public final class PackedPair {
    private PackedPair() {}

    /** The float in the high 32 bits. */
    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The float in the low 32 bits. */
    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
