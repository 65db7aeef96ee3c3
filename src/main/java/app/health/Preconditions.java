package app.health;

/** Throws for an operation that the receiver cannot do. */
public final class Preconditions {
    private Preconditions() {}

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
