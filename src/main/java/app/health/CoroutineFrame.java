package app.health;

import kotlinx.coroutines.DispatchedTask;

/** kotlinx's DispatchedTask, with its state accessors under the names the app's code uses. */
public abstract class CoroutineFrame<T> extends DispatchedTask<T> {
    protected CoroutineFrame(int resumeMode) {
        super(resumeMode);
    }

    public final Object takeState() {
        return takeState$kotlinx_coroutines_core();
    }

    /** The exception a state holds, or null for a successful one. */
    public final Throwable exceptionalResult(Object state) {
        return getExceptionalResult$kotlinx_coroutines_core(state);
    }

    public final Object successfulResult(Object state) {
        return getSuccessfulResult$kotlinx_coroutines_core(state);
    }
}
