/*
 * Wraps a caller's continuation under another context: resumption goes straight to the caller,
 * while getContext reports the stored context. For stack walking it names the caller as its parent
 * frame and adds no element of its own.
 */
package app.health;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * kotlinx's StackFrameContinuation: resumes the caller's continuation, but reports the context a
 * block runs in.
 */
public final class ScopedContinuation implements Continuation<Object>, CoroutineStackFrame {
    private final Continuation<Object> caller;
    private final CoroutineContext context;

    public ScopedContinuation(Continuation<Object> caller, CoroutineContext context) {
        this.caller = caller;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        caller.resumeWith(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        // Returns null when the caller is not itself a frame, which ends the walk here.
        return caller instanceof CoroutineStackFrame ? (CoroutineStackFrame) caller : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
