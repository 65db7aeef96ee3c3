package app.health;

import java.util.ArrayDeque;

/** A queue of tasks run in turn on one dispatch; a task queued while flushing runs in the same flush. */
public final class Scheduler {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public static void flush(Scheduler scheduler) {
        while (true) {
            Runnable task;
            synchronized (scheduler.tasks) {
                task = scheduler.tasks.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
