package app.health;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The coroutine builders the app calls. */
public final class Coroutines {
    private Coroutines() {}

    /** launch with the start left out: mask bit 1 leaves out the context, bit 2 the start (DEFAULT). */
    public static Job launchTask(CoroutineScope scope, CoroutineContext context, ComposeLambda block, int mask) {
        return launchTask(scope, context, CoroutineStart.DEFAULT, block, mask);
    }

    /** kotlinx's launch: a StandaloneJob in the scope's context plus context, started by runWithMode. */
    public static Job launchTask(CoroutineScope scope, CoroutineContext context, CoroutineStart start, ComposeLambda block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        StandaloneJob job = new StandaloneJob(newContext, start.isLazy() ? block : null);
        job.runWithMode(start.ordinal(), job, block);
        return job;
    }

    /** kotlinx's withContext: runs block in the caller's context plus context and returns its result. */
    public static Object runOn(CoroutineContext context, Function2<Object, Object, Object> block, Continuation<Object> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
