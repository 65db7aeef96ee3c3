package app.health;

/**
 * An exception thrown by a job's completion handler, as JobSupport reports it. kotlinx's own
 * CompletionHandlerException is final, so it is carried over with its message, cause and trace.
 */
public class HandlerException extends RuntimeException {

    public HandlerException(String message, Throwable cause) {
        super(message, cause);
    }

    static HandlerException of(Throwable reported) {
        if (reported instanceof HandlerException) {
            return (HandlerException) reported;
        }
        HandlerException e = new HandlerException(reported.getMessage(), reported.getCause());
        e.setStackTrace(reported.getStackTrace());
        return e;
    }
}
