/*
 * Robolectric tests for three small platform helpers. They cover
 * PlatformCompat.resolveHealthConnectMode, the two window flags of WindowFlagController, and
 * FlowAbortException together with the two shared ExceptionFlag instances.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.UserInfo;
import android.os.UserManager;
import android.view.WindowManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    /**
     * Wraps a context so that looking up the "healthconnect" system service returns a non-null
     * object. Every other name goes to the wrapped context, so a test can switch the service on
     * without touching the application.
     */
    private static Context withHealthService(Context base) {
        return new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                return "healthconnect".equals(name) ? new Object() : super.getSystemService(name);
            }
        };
    }

    @Test
    public void healthConnectModeNeedsTheServiceAndAFullUser() {
        Context app = RuntimeEnvironment.getApplication();
        // Without that service the mode is 1; with it, the mode is 3.
        assertEquals(1, PlatformCompat.resolveHealthConnectMode(app));
        assertEquals(3, PlatformCompat.resolveHealthConnectMode(withHealthService(app)));
        // Registering user 0 as a managed work profile brings the mode back to 1, even though the
        // service is present.
        shadowOf((UserManager) app.getSystemService(Context.USER_SERVICE)).addProfile(0, 0,
            new UserInfo(0, "work", null, UserInfo.FLAG_PROFILE | UserInfo.FLAG_MANAGED_PROFILE, UserManager.USER_TYPE_PROFILE_MANAGED));
        assertEquals(1, PlatformCompat.resolveHealthConnectMode(withHealthService(app)));
    }

    @Test
    public void windowFlagControllerSetsAndClearsItsFlags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowFlagController controller = new WindowFlagController(activity.getWindow());
        controller.setOverlayFlag(true);
        controller.setHardwareFlag(true);
        // The overlay flag maps to FLAG_NOT_TOUCHABLE (16) and the hardware flag to
        // FLAG_NOT_FOCUSABLE (8). Masking with 16 and with 8 isolates each bit.
        int flags = activity.getWindow().getAttributes().flags;
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, flags & 16);
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, flags & 8);
        controller.setOverlayFlag(false);
        controller.setHardwareFlag(false);
        // 24 is the two bits together, so both must have been cleared.
        assertEquals(0, activity.getWindow().getAttributes().flags & 24);
    }

    @Test
    public void flowAbortHasNoStackTraceAndSharedFlagsExist() {
        FlowAbortException abort = new FlowAbortException(null);
        assertEquals(0, abort.getStackTrace().length);
        assertEquals("Flow was aborted, no more elements needed", abort.getMessage());
        assertFalse(ExceptionFlag.defaultInstance.flag);
        assertTrue(ExceptionFlag.alternateInstance.flag);
        assertNull(ExceptionFlag.defaultInstance.exception);
    }
}
