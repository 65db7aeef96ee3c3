package app.health;

import java.util.ArrayList;
import java.util.List;

/** Callbacks waiting for the font loader's outcome; a flush runs each once, in the order they came. */
public final class FontQueue {
    public final List<Runnable> pending = new ArrayList<>();

    /** Takes the waiting callbacks under the lock and runs them outside it. */
    public static void flush(FontQueue queue) {
        List<Runnable> callbacks;
        synchronized (queue.pending) {
            callbacks = new ArrayList<>(queue.pending);
            queue.pending.clear();
        }
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
