/*
 * Runs ScheduledCollectJob on a dispatcher that queues its tasks in a list, and drains the list by
 * hand to step the coroutine. The job suspends until its DelayedTrigger fires. It then emits a
 * TickerSource and a TickerFlow into the StateSink and completes.
 */
package app.health;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: kotlinx probes android.os.Build, which cannot initialize outside the sandbox.
@RunWith(RobolectricTestRunner.class)
public class ScheduledCollectJobTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void emitsTickerAndItsFlowOnlyAfterTheTriggerFires() throws InterruptedException {
        List<Runnable> queue = new ArrayList<>();
        CoroutineDispatcher dispatcher = ExecutorsKt.from(queue::add);
        DelayedTrigger trigger = new DelayedTrigger();
        StateSink sink = new StateSink();
        ScheduledCollectJob collect = new ScheduledCollectJob(trigger, 5, sink);
        // The launched job wraps collect.run. Draining the queue runs it up to the point where it
        // suspends on the trigger.
        Job job = Coroutines.launchTask(GlobalScope.INSTANCE, dispatcher, (r, c) -> collect.run((Continuation) c), 2);
        while (!queue.isEmpty()) queue.remove(0).run();
        assertTrue(sink.getEmitted().getValue().isEmpty());
        // The job is still suspended: nothing has been emitted and it is still active.
        assertTrue(job.isActive());

        trigger.fire();
        while (!queue.isEmpty()) queue.remove(0).run();
        List<Object> got = sink.getEmitted().getValue();
        assertEquals(2, got.size());
        TickerSource ticker = (TickerSource) got.get(0);
        TickerFlow flow = (TickerFlow) got.get(1);
        // The period is the 5 passed to the constructor, and the flow is built over the emitted
        // ticker.
        assertEquals(5, ticker.getPeriodMillis());
        assertSame(ticker, flow.getTicker());
        assertTrue(job.isCompleted());

        // The flow ticks once per period, counting from 1 for each collector.
        Object ticks = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(FlowKt.take(flow, 3), new ArrayList<>(), (Continuation) c));
        // take(3) stops after three ticks of a fresh collection, giving 1, 2, 3.
        assertEquals(List.of(1L, 2L, 3L), ticks);
    }
}
