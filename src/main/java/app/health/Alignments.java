package app.health;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class Alignments {
    /** The key of the Job element in a coroutine context. */
    public static final CoroutineContext.Key<Job> JOB_KEY = Job.Key;

    private Alignments() {}
}
