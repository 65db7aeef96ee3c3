package app.health;

import android.os.IBinder;

/** The Health Connect service's in-foreground callback, as the binder that answers are sent to. */
public final class HealthService {
    public final IBinder binder;

    public HealthService(IBinder binder) {
        this.binder = binder;
    }
}
