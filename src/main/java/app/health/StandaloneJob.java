package app.health;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine that launchTask starts (kotlinx's StandaloneCoroutine and its lazy form): an
 * uncaught failure goes to the context's exception handler; a lazy one starts its block when the
 * job is started.
 */
public class StandaloneJob extends SuspendJob {
    private final ComposeLambda lazyBlock;

    public StandaloneJob(CoroutineContext parentContext, ComposeLambda lazyBlock) {
        super(parentContext, lazyBlock == null);
        this.lazyBlock = lazyBlock;
    }

    @Override
    protected void onStart() {
        if (lazyBlock != null) {
            runWithMode(0, this, lazyBlock);
        }
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineUtils.handleException(exception, getContext());
        return true;
    }
}
