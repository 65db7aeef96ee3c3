package app.health;

/** Shared static members (a merged class). */
public final class ne1 {
    /** Whether two packed colours are equal. */
    public static boolean a(long a, long b) {
        return a == b;
    }
}
