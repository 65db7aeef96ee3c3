package app.health;

import kotlinx.coroutines.JobSupportKt;

public final class RuntimeSupport {
    /** What JobSupport's makeCompletingOnce returns while the job still waits for its children. */
    public static final Object RETRY = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private RuntimeSupport() {}
}
