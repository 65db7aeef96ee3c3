package app.health;

import androidx.lifecycle.Lifecycle;

/** The lifecycle events the process lifecycle sends, as androidx.lifecycle's own. */
public final class LifecycleEventType {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private LifecycleEventType() {}
}
