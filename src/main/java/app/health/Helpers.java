package app.health;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class Helpers {
    private Helpers() {}

    /**
     * kotlinx's resumeCancellableWith; a dispatcher failure comes out as a CoroutineException
     * holding the dispatcher's exception.
     */
    public static void resumeCancellable(Object result, Continuation<?> continuation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(continuation, result);
        } catch (Exception e) {
            if (e instanceof DispatchException) {
                throw new CoroutineException(e.getCause());
            }
            throw e;
        }
    }
}
