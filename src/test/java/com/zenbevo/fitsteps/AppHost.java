/*
 * Sets up the simulated phone and drives the app for the tests. phone resets the Health Connect
 * test store and fills it with grants and with records parsed from CSV lines, start launches
 * MainActivity, and views, texts and tap read and click the screen. phone is called first, then
 * start. Both tap and start end in settle, which pumps the main looper until the activity's
 * summary state changes, so later reads see the updated screen.
 */
package com.zenbevo.fitsteps;

import static org.robolectric.Shadows.shadowOf;

import android.health.connect.aidl.IHealthConnectService;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import androidx.health.connect.client.HealthConnectStore;
import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.IntervalRecord;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Length;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/** The host's part of running the app: a phone with Health Connect (or not) and its records. */
final class AppHost {
    private AppHost() {}

    /** Health Connect installed (the platform service present) or not, with the given grants and CSV records (type,start,end,value,origin). */
    static void phone(boolean installed, List<String> grants, List<String> csv) {
        HealthConnectStore.reset();
        // Gives the app the APK path a device would have, since Robolectric installs none.
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = "/data/app/com.zenbevo.fitsteps/base.apk";
        // Without this branch neither the binder service nor the status is set, so the store stays
        // as reset() left it.
        if (installed) {
            ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService.class, new IHealthConnectService.Default());
            HealthConnectStore.sdkStatus = 3;
        }
        HealthConnectStore.grantedPermissions.addAll(grants);
        List<IntervalRecord> records = new ArrayList<>();
        for (String line : csv) {
            String[] f = line.split(",");
            // Column 5, the record id, defaults to r plus the record's index in the list, and
            // column 4, the origin, defaults to com.example.
            Metadata metadata = new Metadata(f.length > 5 ? f[5].trim() : "r" + records.size(), new DataOrigin(f.length > 4 ? f[4].trim() : "com.example"));
            Instant start = Instant.parse(f[1].trim());
            Instant end = Instant.parse(f[2].trim());
            // Values are parsed as double so that text such as 12500.0 is accepted; steps are
            // truncated to a whole count, and any type other than steps is read as a distance in
            // metres.
            records.add(f[0].trim().equals("steps") ? new StepsRecord(start, end, (long) Double.parseDouble(f[3].trim()), metadata)
                    : new DistanceRecord(start, end, Length.Companion.meters(Double.parseDouble(f[3].trim())), metadata));
        }
        HealthConnectStore.insertRecords(records);
    }

    static org.robolectric.android.controller.ActivityController<MainActivity> start() {
        // setup() takes the activity through create, start and resume before settle waits for its
        // first load.
        org.robolectric.android.controller.ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        settle(app.get());
        return app;
    }

    /** The views on the screen: the activity's, then those of an open dialog. */
    static List<View> views(MainActivity activity) {
        List<View> views = new ArrayList<>(app.health.ComposeTestingAccess.views(activity.getWindow().getDecorView()));
        // A dismissed dialog can still be the latest one, so the isShowing check keeps its views
        // out.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            views.addAll(app.health.ComposeTestingAccess.views(dialog.getWindow().getDecorView()));
        }
        return views;
    }

    /** Lets the activity's background jobs finish and the screen recompose. */
    static void settle(MainActivity activity) {
        // This is the state object seen before pumping. The loop ends once a non-null, different
        // object appears, or after 300 rounds of about 10 ms each, roughly three seconds, without
        // failing.
        Object before = activity.summaryState.getValue();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (activity.summaryState.getValue() != null && activity.summaryState.getValue() != before) {
                break;
            }
            try {
                // Sleeping gives work off the main thread time to post its results before the next
                // idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more idle runs whatever the last state change posted, such as a recomposition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts on the screen, in order. */
    static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        for (View view : views(activity)) {
            if (view instanceof android.widget.TextView) {
                texts.add(((android.widget.TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Clicks the nearest clickable view holding the text, as a person taps it, and lets the app settle. */
    static void tap(MainActivity activity, String text) {
        for (View view : views(activity)) {
            if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
                ViewParent parent = view.getParent();
                View target = view;
                // Climbs from the text toward the root until it finds a clickable view; if there
                // is none, the last view reached gets the click.
                while (!target.isClickable() && parent instanceof View) {
                    target = (View) parent;
                    parent = parent.getParent();
                }
                target.performClick();
                settle(activity);
                return;
            }
        }
        throw new AssertionError("No " + text + " on screen: " + texts(activity));
    }
}
