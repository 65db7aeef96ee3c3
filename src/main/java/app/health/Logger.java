package app.health;

import kotlin.NoWhenBranchMatchedException;

/** Shared reporting helpers. */
public final class Logger {
    private Logger() {}

    /** Reports an argument that can't be used: throws IllegalArgumentException with the message. */
    public static void report(String before, Object value, String after) {
        throw new IllegalArgumentException(before + value + after);
    }

    /** Called where no branch of a switch matched; it always throws. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
