package app.health;

/**
 * kotlinx's JobSupport under the names SuspendJob overrides and calls: each renamed member forwards
 * to the kotlinx member it stands for, so the job machinery is kotlinx's own.
 */
public abstract class JobSupport extends kotlinx.coroutines.JobSupport {

    protected JobSupport(boolean active) {
        super(active);
    }

    /** makeCompletingOnce: moves the job towards its final state. */
    protected final Object complete(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }

    public String cancellationMessage() {
        return super.cancellationExceptionMessage();
    }

    @Override
    protected final String cancellationExceptionMessage() {
        return cancellationMessage();
    }

    public void handleCompletionException(HandlerException exception) {
        super.handleOnCompletionException$kotlinx_coroutines_core(exception);
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        handleCompletionException(HandlerException.of(exception));
    }

    public String nameString() {
        return super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return nameString();
    }

    /** Called with the final state once the job is complete (onCompletionInternal). */
    protected void onResumed(Object state) {
    }

    @Override
    protected final void onCompletionInternal(Object state) {
        onResumed(state);
    }
}
