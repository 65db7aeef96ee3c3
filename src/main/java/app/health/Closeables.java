package app.health;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {}

    /**
     * Kotlin's closeFinally: closes; with a cause, an exception from close is added to it as
     * suppressed.
     */
    public static void closeAndAddSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
