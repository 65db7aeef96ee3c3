package app.health;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    /** Work off the main thread (database and Health Connect calls): kotlinx's IO dispatcher. */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherProvider() {}
}
