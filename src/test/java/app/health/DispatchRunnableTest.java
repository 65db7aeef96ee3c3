/*
 * Runs DispatchRunnable, loaded by reflection, with a target and a kind byte, where each kind does
 * one job. Kinds 12 and 20 act on a view holder's view, kind 10 steps the process lifecycle down,
 * and kind 4 flushes pending content capture changes into a session.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Skipped until DispatchRunnable is built (it needs MainActivity). */
    private static void dispatch(Object target, int kind) throws Exception {
        Class<?> type = null;
        try {
            type = Class.forName("app.health.DispatchRunnable");
        } catch (ClassNotFoundException e) {
            // assumeNoException throws an assumption failure, so the test is reported as skipped
            // and the null type is never used.
            Assume.assumeNoException(e);
        }
        ((Runnable) type.getConstructor(Object.class, byte.class).newInstance(target, (byte) kind)).run();
    }

    @Test
    public void removesAViewHoldersViewFromItsParent() throws Exception {
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view);
        dispatch(new ViewHolder(view), 12);
        assertNull(view.getParent());
        dispatch(new ViewHolder(view), 20); // no parent: nothing to do
    }

    @Test
    public void processLifecyclePausesThenStops() throws Exception {
        LifecycleTracker tracker = new LifecycleTracker();
        tracker.registry.handleEvent(Lifecycle.Event.ON_RESUME);
        // Flags and counts are reset after the resume event so each later dispatch shows only its
        // own effect.
        tracker.pauseSent = tracker.stopSent = false;
        tracker.startedCount = tracker.resumedCount = 1;
        // While a resumed count is still 1, dispatching leaves the state at RESUMED.
        dispatch(tracker, 10);
        assertEquals(Lifecycle.State.RESUMED, tracker.registry.getCurrentState());
        tracker.resumedCount = 0;
        // With no resumed activity left, one dispatch drops to STARTED and records the pause.
        dispatch(tracker, 10);
        assertEquals(Lifecycle.State.STARTED, tracker.registry.getCurrentState());
        assertTrue(tracker.pauseSent);
        tracker.startedCount = 0;
        // With no started activity either, the next dispatch drops to CREATED and records the
        // stop.
        dispatch(tracker, 10);
        assertEquals(Lifecycle.State.CREATED, tracker.registry.getCurrentState());
        assertTrue(tracker.stopSent);
    }

    @Test
    public void contentCaptureReportsNodesGoneAndNodesNew() throws Exception {
        OverlayView owner = new OverlayView(context);
        for (int id : new int[] {5, 17, 40}) {
            View child = new View(context);
            child.setId(id);
            owner.addView(child);
        }
        ContentCaptureTask task = new ContentCaptureTask(owner, 7L);
        Set<Integer> gone = new TreeSet<>();
        // Changes hold ids 1 to 20; the expected gone set is those ids minus 5 and 17, which still
        // have views: 18 ids.
        for (int id = 1; id <= 20; id++) {
            task.changes.add(id); // over several metadata words
            gone.add(id);
        }
        gone.removeAll(Set.of(5, 17));
        // Without a session the task is dispatched and nothing is sent.
        dispatch(task, 4); // no session: nothing happens
        List<AppearEvent> sent = new ArrayList<>();
        task.session = sent::addAll;
        task.scheduled = true;
        dispatch(task, 4);
        Set<Integer> disappeared = new TreeSet<>();
        // Every event but the last must be a disappearance (type 2) for an id with no view.
        for (AppearEvent event : sent.subList(0, sent.size() - 1)) {
            assertEquals(2, event.type);
            disappeared.add(event.id);
        }
        assertEquals(gone, disappeared);
        // The 18 disappearances fill indices 0 to 17, so index 18 is the last event: an appearance
        // (type 1) for view 40, which was never in changes.
        assertEquals(List.of(40, 1), List.of(sent.get(18).id, sent.get(18).type));
        assertTrue(task.changes.contains(40) && !task.changes.contains(1));
        assertFalse(task.scheduled);
    }
}
