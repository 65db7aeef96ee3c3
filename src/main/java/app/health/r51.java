package app.health;

/** Shared static members (a merged class). */
public final class r51 {
    /** Whether two packed sizes are equal. */
    public static boolean a(long a, long b) {
        return a == b;
    }

    /** Whether a packed size has no area (width or height not above zero). */
    public static boolean c(long size) {
        return Float.intBitsToFloat((int) (size >> 32)) <= 0f || Float.intBitsToFloat((int) size) <= 0f;
    }
}
