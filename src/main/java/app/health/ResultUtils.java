package app.health;

import java.io.Serializable;

import kotlin.Result;

public abstract class ResultUtils implements Serializable {

    /**
     * Returns the exception held by a failed kotlin Result. Any other value, null included, gives null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Result.Failure) {
            return ((Result.Failure) obj).exception;
        } else {
            return null;
        }
    }
}
