/*
 * Base for a coroutine that is also a Job. Construction links it to the parent Job found in the
 * given context and stores that context with this object added. runWithMode starts a block in one
 * of four modes. Completion funnels through resumeWith, which wraps any failure in
 * CompletedExceptionally and hands it to complete; unless complete returns RETRY, the state goes
 * on to afterCompletion. onResumed routes an exceptional final state to onCancelled and any other
 * state to onResult, and both hooks are empty here so subclasses can override them.
 */
package app.health;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;

public abstract class SuspendJob extends JobSupport implements Task, SourceItem {
    public final CoroutineContext context;

    public SuspendJob(CoroutineContext parentContext, boolean z) {
        super(z);
        // Always initialize parent job first
        initParentJob((Job) parentContext.get(Alignments.JOB_KEY));
        // Both getContext and getParentContext return this combined context.
        this.context = parentContext.plus(this);
    }

    public void onResult(Object result) {
    }

    public void onCancelled(Throwable throwable, boolean handled) {
    }

    @Override
    public final String cancellationMessage() {
        // Uses the runtime class's simple name; a subclass named Loader gives "Loader was
        // cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleCompletionException(HandlerException exception) {
        // Exceptions thrown by completion handlers are passed to the handling found through this
        // coroutine's context.
        CoroutineUtils.handleException(exception, context);
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    /**
     * Throws any Throwable without declaring it, through an unchecked generic cast, so the outer
     * catch of runWithMode can rethrow checked exceptions unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    /**
     * Starts this coroutine with the given block; mode 0 dispatches cancellably, 1 does nothing,
     * 2 dispatches the intercepted continuation and 3 runs the block in the current thread.
     */
    public final void runWithMode(int mode, SuspendJob r, ComposeLambda block) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (ModeUtils.modeOf(mode)) {
                case 0:
                    try {
                        Helpers.resumeCancellable(unit, ComposeNodes.intercepted(ComposeNodes.createCoroutine(r, this, block)));
                        return;
                    } catch (Throwable e) {
                        // A CoroutineException is unwrapped to its cause. The failure is recorded
                        // as this coroutine's result and is also rethrown to the caller.
                        Throwable cause2 = e;
                        if (cause2 instanceof CoroutineException) {
                            cause2 = ((CoroutineException) cause2).cause;
                        }
                        resumeWith(ResultKt.createFailure(cause2));
                        throw cause2;
                    }
                case 1:
                    return;
                case 2:
                    ComposeNodes.intercepted(ComposeNodes.createCoroutine(r, this, block)).resumeWith(unit);
                    return;
                case 3:
                    Object result;
                    try {
                        CoroutineContext context = this.context;
                        // Installs this coroutine's context for the call, and the finally block
                        // restores the previous value even when the block throws.
                        Object oldValue = CoroutineUtils.enterContext(context, null);
                        try {
                            if (block instanceof SuspendFunctionMarker) {
                                // The arity is checked before the block is invoked directly with
                                // the receiver and this coroutine as its continuation.
                                CoroutineUtils.checkArity(2, block);
                                result = block.invoke(r, this);
                            } else {
                                result = ComposeNodes.invokeBlock(block, r, this);
                            }
                        } finally {
                            CoroutineUtils.restoreContext(context, oldValue);
                        }
                    } catch (Throwable e) {
                        Throwable cause;
                        if (e instanceof CoroutineException) {
                            cause = ((CoroutineException) e).cause;
                        } else {
                            cause = e;
                        }
                        // Unlike mode 0, a failure here only completes the coroutine and is not
                        // rethrown.
                        resumeWith(ResultKt.createFailure(cause));
                        return;
                    }
                    // A suspended block completes later through its continuation, so only an
                    // immediate result is passed to resumeWith here.
                    if (result != CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                        resumeWith(result);
                    }
                    return;
                default:
                    Unreachable.fail();
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final CoroutineContext getParentContext() {
        return context;
    }

    @Override
    public final void resumeWith(final Object result) {
        Throwable exception = ResultUtils.exceptionOrNull(result);
        Object value = complete(exception != null ? new CompletedExceptionally(exception, false) : result);
        // A RETRY answer from complete ends the call without afterCompletion.
        if (value == RuntimeSupport.RETRY) return;
        afterCompletion(value);
    }

    @Override
    public final void onResumed(Object value) {
        // The handled flag of the exceptional state is passed on to onCancelled together with its
        // cause.
        if (value instanceof CompletedExceptionally) {
            CompletedExceptionally exception = ((CompletedExceptionally) value);
            onCancelled(exception.cause, exception.getHandled());
            return;
        }
        onResult(value);
    }
}
