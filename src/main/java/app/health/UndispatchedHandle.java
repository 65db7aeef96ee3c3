package app.health;

import kotlinx.coroutines.UndispatchedCoroutine;

/** kotlinx's UndispatchedCoroutine that holds a thread context saved for an undispatched resume. */
public final class UndispatchedHandle {
    public final UndispatchedCoroutine<?> coroutine;

    public UndispatchedHandle(UndispatchedCoroutine<?> coroutine) {
        this.coroutine = coroutine;
    }

    /** True when the caller restores the thread context itself; false when the coroutine will. */
    public boolean releaseContext() {
        return coroutine.clearThreadContext();
    }
}
