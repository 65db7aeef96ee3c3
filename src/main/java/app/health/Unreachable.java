package app.health;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    private Unreachable() {}

    /** A `when` with no matching branch. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
