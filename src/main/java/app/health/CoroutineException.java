package app.health;

/**
 * A dispatcher that failed to dispatch a coroutine: kotlinx's DispatchException (final there), whose
 * cause is the dispatcher's own exception.
 */
public class CoroutineException extends RuntimeException {
    public final Throwable cause;

    public CoroutineException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
