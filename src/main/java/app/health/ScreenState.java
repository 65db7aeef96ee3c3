package app.health;

import com.zenbevo.fitsteps.MainActivity;

/** A state of the screen that also knows its activity, so its actions can run the activity's jobs. */
public final class ScreenState implements StateHolder {
    public final MainActivity activity;
    public final StateCell cell;

    public ScreenState(MainActivity activity, StateCell cell) {
        this.activity = activity;
        this.cell = cell;
    }

    @Override
    public Object getValue() {
        return cell.getValue();
    }

    /** Runs the activity's job of the kind (InitJob) on the background dispatcher in its lifecycle scope. */
    public void run(byte kind) {
        Coroutines.launchTask(LifecycleScopes.of(activity), DispatcherProvider.background, new InitJob(activity, null, kind), 2);
    }
}
