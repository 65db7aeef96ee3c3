package app.health;

/** Shared static members (a merged class). */
public final class wn0 {
    /** Whether two packed offsets are equal. */
    public static boolean b(long a, long b) {
        return a == b;
    }
}
