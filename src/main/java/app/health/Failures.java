package app.health;

/** kotlin's error(): throws IllegalStateException with the message. */
public final class Failures {
    private Failures() {}

    public static void error(String message) {
        Checks.illegalState(message);
    }
}
