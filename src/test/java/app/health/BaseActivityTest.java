/*
 * Robolectric tests of BaseActivity through TestActivity. TestActivity counts reportFullyDrawn
 * calls, registers a Health Connect permission launcher and starts a job in its lifecycle scope
 * that suspends until it is cancelled. The tests step the activity through its lifecycle with an
 * ActivityController, recreate it to check that the view-model store and the saved state survive,
 * and feed back a permission result intent to check how the contract parses it.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedState;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private static final String STEPS = "android.permission.health.READ_STEPS";

    public static class TestActivity extends BaseActivity {
        final List<Object> results = new ArrayList<>();
        ResultLauncher launcher;
        Job job;
        int fullyDrawn;

        @Override
        public void reportFullyDrawn() {
            // Counted before the super call, so the test can check that the first frame reports
            // exactly once.
            fullyDrawn++;
            super.reportFullyDrawn();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Results are appended in order, so the test can compare the whole list.
            launcher = registerForActivityResult(new HealthPermissionContract("com.google.android.apps.healthdata", (byte) 1), result -> {
                results.add(result);
                return Unit.INSTANCE;
            });
            // awaitCancellation never completes on its own, so the job ends only when the
            // lifecycle scope cancels it.
            job = BuildersKt.launch(LifecycleScopes.of(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> DelayKt.awaitCancellation(continuation));
        }
    }

    @Test
    public void lifecycleFollowsTheActivityAndItsScopeEndsOnDestroy() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).create();
        TestActivity activity = controller.get();
        assertEquals(State.CREATED, activity.getLifecycle().getCurrentState());
        controller.start().resume();
        assertEquals(State.RESUMED, activity.getLifecycle().getCurrentState());
        controller.pause().stop();
        assertEquals(State.CREATED, activity.getLifecycle().getCurrentState());
        // Pausing and stopping leave the job running; only destroy cancels it.
        assertFalse(activity.job.isCancelled());
        controller.destroy();
        assertEquals(State.DESTROYED, activity.getLifecycle().getCurrentState());
        assertTrue(activity.job.isCancelled());
    }

    @Test
    public void viewModelsAndSavedStateOutliveARecreation() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        ViewModelStore store = controller.get().getViewModelStore();
        // The provider is read when recreate saves state, so the new registry hands back the map
        // with count 42 under "steps".
        controller.get().getSavedStateRegistry().registerSavedStateProvider("steps", () -> new SavedState(Map.of("count", 42)));
        controller.recreate();
        assertSame(store, controller.get().getViewModelStore());
        assertEquals(42, controller.get().getSavedStateRegistry().consumeRestoredStateForKey("steps").getMap().get("count"));
    }

    @Test
    public void readyAfterFirstFrameAndResultParsedByContract() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Draining the main looper lets the first frame run, after which reportFullyDrawn has been
        // called once.
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.fullyDrawn);
        activity.launcher.launch(Set.of(STEPS));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The result intent pairs each permission name with a grant code by index, so the single
        // granted READ_STEPS comes back as a one-element set.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {STEPS})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_GRANTED}));
        assertEquals(List.of(Set.of(STEPS)), activity.results);
    }
}
