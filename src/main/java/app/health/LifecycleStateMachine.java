package app.health;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** androidx.lifecycle's LifecycleRegistry; handleEvent moves it by one event and tells its observers. */
public final class LifecycleStateMachine extends LifecycleRegistry {
    public LifecycleStateMachine(LifecycleOwner owner) {
        super(owner);
    }

    public void handleEvent(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
