package app.health;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The process lifecycle (androidx.lifecycle's ProcessLifecycleOwner): counts of started and resumed
 * activities, and whether pause and stop were already sent for the process. Both start as sent.
 */
public final class LifecycleTracker implements LifecycleOwner {
    public final LifecycleStateMachine registry = new LifecycleStateMachine(this);
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
