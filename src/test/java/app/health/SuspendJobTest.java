/*
 * Tests SuspendJob and Coroutines.launchTask on a dispatcher that only queues tasks, so each test
 * decides when queued work runs by calling drain. startModes traces one shared counter through the
 * start modes DEFAULT, LAZY, ATOMIC and UNDISPATCHED and through cancellation.
 * completionAndCancellationHooks checks which hook of a SuspendJob subclass fires for success,
 * failure, cancellation and a dispatcher that throws.
 */
package app.health;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: kotlinx probes android.os.Build, which cannot initialize outside the sandbox.
@RunWith(RobolectricTestRunner.class)
public class SuspendJobTest {
    private final List<Runnable> queue = new ArrayList<>();
    private final CoroutineDispatcher dispatcher = ExecutorsKt.from(queue::add);
    /**
     * The scope's job is the parent of every job that launch starts, which the end of startModes
     * relies on.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher);
    private final int[] runs = {0};
    /**
     * Each run of this plain block increments runs[0] and returns the new count.
     */
    private final ComposeLambda body = (r, c) -> ++runs[0];

    /** A block compiled the way kotlin compiles a suspend lambda. */
    static final class Count extends SuspendFunctionMarker {
        final int[] n;
        Count(int[] n, Continuation<Object> c) { super(2, c); this.n = n; }
        /**
         * invokeSuspend rethrows a failed result before counting.
         */
        @Override protected Object invokeSuspend(Object result) { kotlin.ResultKt.throwOnFailure(result); return ++n[0]; }
        /**
         * create returns a fresh Count that shares the counter and is bound to the new completion.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public Continuation<Unit> create(Object r, Continuation<?> c) { return (Continuation) new Count(n, (Continuation) c); }
    }

    static final class Recorder extends SuspendJob {
        final List<String> log = new ArrayList<>();
        Recorder(CoroutineContext c, boolean active) { super(c, active); }
        /**
         * Hooks are logged as text so the tests can compare whole sequences. onCancelled logs the
         * exception's simple class name and whether it was handled.
         */
        @Override public void onResult(Object r) { log.add("result " + r); }
        @Override public void onCancelled(Throwable t, boolean handled) { log.add(t.getClass().getSimpleName() + " " + handled); }
    }

    /**
     * Runs queued tasks in order until none remain, including any tasks that running tasks queue.
     */
    private void drain() {
        while (!queue.isEmpty()) queue.remove(0).run();
    }

    private Job launch(CoroutineStart start, ComposeLambda block) {
        // EmptyCoroutineContext adds nothing, so the job uses the scope's dispatcher and becomes a
        // child of the scope's job.
        return Coroutines.launchTask(scope, EmptyCoroutineContext.INSTANCE, start, block, 0);
    }

    @Test
    public void startModes() {
        // DEFAULT (0), as MainActivity launches: the block runs when the dispatcher runs it.
        Job job = Coroutines.launchTask(scope, dispatcher, body, 2);
        // Launching only queues the block; nothing has run yet.
        assertEquals(0, runs[0]);
        assertTrue(job.isActive());
        drain();
        assertEquals(1, runs[0]);
        assertTrue(job.isCompleted());
        // LAZY (1): nothing until start().
        job = launch(CoroutineStart.LAZY, body);
        drain();
        assertEquals(1, runs[0]);
        assertTrue(job.start());
        drain();
        assertEquals(2, runs[0]);
        // UNDISPATCHED (3): runs in the caller at once, both kinds of block.
        job = launch(CoroutineStart.UNDISPATCHED, body);
        assertEquals(3, runs[0]);
        assertTrue(job.isCompleted());
        // A Count block also runs at once, taking runs from 3 to 4.
        launch(CoroutineStart.UNDISPATCHED, new Count(runs, null));
        assertEquals(4, runs[0]);
        // Cancelled before dispatch: DEFAULT never runs its block, ATOMIC (2) still does.
        launch(CoroutineStart.DEFAULT, new Count(runs, null)).cancel((CancellationException) null);
        drain();
        // runs stays at 4 because the DEFAULT job was cancelled before its queued task ran.
        assertEquals(4, runs[0]);
        job = launch(CoroutineStart.ATOMIC, body);
        job.cancel((CancellationException) null);
        drain();
        // ATOMIC still runs the body once, taking runs from 4 to 5, yet the job ends cancelled.
        assertEquals(5, runs[0]);
        assertTrue(job.isCancelled());
        // The job is a child of the scope's job: cancelling the scope cancels it.
        job = launch(CoroutineStart.LAZY, body);
        CoroutineScopeKt.cancel(scope, null);
        assertTrue(job.isCancelled());
        try {
            // Mode 4 matches none of the handled modes, so runWithMode throws
            // NoWhenBranchMatchedException.
            new Recorder(EmptyCoroutineContext.INSTANCE, true).runWithMode(4, null, body);
            fail();
        } catch (kotlin.NoWhenBranchMatchedException expected) {
        }
    }

    @Test
    public void completionAndCancellationHooks() {
        Recorder ok = new Recorder(EmptyCoroutineContext.INSTANCE, true);
        // Mode 3 runs the block in place, and its return value reaches onResult.
        ok.runWithMode(3, ok, (r, c) -> "done");
        Recorder failed = new Recorder(EmptyCoroutineContext.INSTANCE, true);
        // A thrown exception reaches onCancelled with handled false.
        failed.runWithMode(3, failed, (r, c) -> { throw new IllegalStateException("bad"); });
        Recorder lazy = new Recorder(EmptyCoroutineContext.INSTANCE, false);
        // With active false the job waits for a start. Cancelling it first gives a
        // JobCancellationException marked handled, whose message is built from the class name.
        lazy.runWithMode(1, lazy, body);
        lazy.cancel((CancellationException) null);
        assertEquals(List.of("result done"), ok.log);
        assertEquals(List.of("IllegalStateException false"), failed.log);
        assertEquals(List.of("JobCancellationException true"), lazy.log);
        assertEquals("Recorder was cancelled", lazy.getCancellationException().getMessage());
        assertTrue(lazy.toString().startsWith("Recorder{Cancelled}"));

        // A dispatcher that cannot dispatch: the job fails with its exception, which is rethrown.
        CoroutineDispatcher down = new CoroutineDispatcher() {
            @Override public void dispatch(CoroutineContext c, Runnable r) { throw new IllegalStateException("down"); }
        };
        Recorder rejected = new Recorder(down, true);
        try {
            rejected.runWithMode(0, rejected, body);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("down", e.getMessage());
        }
        // The dispatcher's failure is logged as unhandled, just like a block that throws.
        assertEquals(List.of("IllegalStateException false"), rejected.log);

        // A launched job's failure goes to the context's handler; completion handlers see the cause.
        List<Throwable> handled = new ArrayList<>();
        CoroutineContext ctx = dispatcher.plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
            handled.add(e);
            return Unit.INSTANCE;
        }));
        List<Object> causes = new ArrayList<>();
        // The block throws only once drained, so the completion handler registered on the next
        // line already sees the failure.
        Job job = Coroutines.launchTask(GlobalScope.INSTANCE, ctx, (r, c) -> { throw new IllegalStateException("x"); }, 2);
        job.invokeOnCompletion(cause -> {
            causes.add(cause.getMessage());
            return Unit.INSTANCE;
        });
        drain();
        // The context's handler received the exception, and the completion handler received the
        // same cause.
        assertEquals("x", handled.get(0).getMessage());
        assertEquals(List.of("x"), causes);
    }
}
