package app.health;

import java.io.Serializable;

public abstract class ResultUtils implements Serializable {

    /**
     * Returns the exception held by a FailureResult. Any other value, null included, gives null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof FailureResult) {
            return ((FailureResult) obj).exception;
        } else {
            return null;
        }
    }
}
