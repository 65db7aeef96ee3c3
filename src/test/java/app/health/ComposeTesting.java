package app.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import org.robolectric.Robolectric;

/** Hosts a composition in an activity under Robolectric, as the app's host view does. */
final class ComposeTesting {
    private ComposeTesting() {}

    static ComposeHostView host(TwoArgCallback content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableBlock(1, true, content));
        idle();
        return host;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
