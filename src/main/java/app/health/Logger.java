package app.health;

import kotlin.NoWhenBranchMatchedException;

/** Shared reporting helpers. */
public final class Logger {
    private Logger() {}

    /** Called where no branch of a switch matched; it always throws. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
