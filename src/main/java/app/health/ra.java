package app.health;

/** Shared static members (a merged class). */
public final class ra {
    /** Rejects an argument with the given message (IllegalArgumentException). */
    public static void g(String message) {
        Checks.fail(message);
    }
}
