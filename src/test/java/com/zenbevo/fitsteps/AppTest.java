/*
 * Runs the whole app in Robolectric through AppHost. Each test sets up the phone, starts
 * MainActivity, taps on-screen texts, and checks the texts, the local database and the activity's
 * state. The tests cover a missing Health Connect service, a sync that stores records and shows
 * them across the Home, Lab and About tabs, a missing read permission followed by a retry, the
 * permission request round trip, the night-theme home header, and the file name cleaner. Every tap
 * waits for the screen to settle, so each assert reads the state after the action.
 */
package com.zenbevo.fitsteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.database.sqlite.SQLiteDatabase;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String STEPS = "android.permission.health.READ_STEPS";
    static final String DISTANCE = "android.permission.health.READ_DISTANCE";
    /**
     * The two read permissions, in the order the grant request is expected to list them.
     */
    static final List<String> BOTH = Arrays.asList(STEPS, DISTANCE);

    /** A record ending an hour ago, as a CSV line. */
    static String record(String type, long hoursBack, double value) {
        // The record ends a minute before the hour mark and starts 30 minutes earlier, so
        // hoursBack 0 gives a record from 31 to 1 minutes ago, already in the past.
        Instant end = Instant.now().minus(hoursBack, ChronoUnit.HOURS).minus(1, ChronoUnit.MINUTES);
        // The double prints with a decimal point, such as 12500.0, which AppHost parses as a
        // double.
        return type + "," + end.minus(30, ChronoUnit.MINUTES) + "," + end + "," + value + ",com.example.watch";
    }

    static long rows(MainActivity activity) {
        SQLiteDatabase db = activity.database.getReadableDatabase();
        return android.database.DatabaseUtils.queryNumEntries(db, "records");
    }

    @Test
    public void startsAndTellsWhenHealthConnectIsMissing() {
        AppHost.phone(false, BOTH, Collections.emptyList());
        ActivityController<MainActivity> app = AppHost.start();
        MainActivity activity = app.get();
        assertTrue(AppHost.texts(activity).containsAll(Arrays.asList("FitSteps", "Version 1.2.0 (Build 3)", "Health Connect is unavailable on this device.")));
        assertEquals("fitsteps.db", activity.database.getDatabaseName());
        assertEquals(2, activity.database.getReadableDatabase().getVersion());
        assertTrue(activity.database.getReadableDatabase().isWriteAheadLoggingEnabled());
        // With no service there is no client, and Sync only repeats the unavailable message.
        assertNull(activity.healthClient);
        AppHost.tap(activity, "Sync");
        assertTrue(AppHost.texts(activity).contains("Health Connect is unavailable on this device."));
        AppHost.phone(true, BOTH, Collections.emptyList());
        // Pausing and resuming after installing gives the activity a client, and the next sync
        // finds an empty store.
        app.pause().resume();
        assertTrue(activity.healthClient != null && activity.healthClient == activity.healthClient);
        AppHost.tap(activity, "Sync");
        assertTrue(AppHost.texts(activity).contains("Sync complete: 0 new records."));
    }

    @Test
    public void syncStoresRecordsAndEveryScreenShowsThem() {
        // Six records go in, but only three are expected to be kept: the 12,500 and 800 steps and
        // the 1,500 m distance. The zero-step record, the 250,001-step record and the 0.001 m
        // distance are left out.
        AppHost.phone(true, BOTH, Arrays.asList(record("steps", 0, 12500), record("distance", 0, 1500), record("steps", 30, 800),
                record("steps", 0, 0), record("steps", 1, 250001), record("distance", 2, 0.001)));
        MainActivity activity = AppHost.start().get();
        AppHost.tap(activity, "Sync");
        assertEquals(3, rows(activity));
        List<String> home = AppHost.texts(activity);
        // 13,300 is 12,500 plus the 800 from 30 hours ago, shown rounded as 13.3K; 1,500 m shows
        // as 1.50 km and 12,500 steps as 125%.
        assertTrue(home.toString(), home.containsAll(Arrays.asList("Sync complete: 3 new records.", "13.3K (13,300)", "1.50 km", "125%")));
        assertTrue(home.stream().anyMatch(t -> t.contains("12,500 / 10,000 steps (125%)")));
        // One of the layout node views is expected to draw a ChartCanvas holding 24 values.
        assertTrue(AppHost.views(activity).stream().anyMatch(v -> v instanceof app.health.LayoutNodeView && ((app.health.LayoutNodeView) v).modifier.elements
                .stream().anyMatch(e -> e.block instanceof app.health.ChartCanvas && ((app.health.ChartCanvas) e.block).values.length == 24)));
        // A second sync of the same store adds nothing, so records are not stored twice.
        AppHost.tap(activity, "Sync");
        assertTrue(AppHost.texts(activity).contains("Sync complete: 0 new records."));
        AppHost.tap(activity, "Lab");
        assertTrue(AppHost.texts(activity).containsAll(Arrays.asList("Activity Lab", "30-Day Steps Trend", "Previous", "Next")));
        AppHost.tap(activity, "Previous");
        // Previous shows a page that has a date row ending in two spaces and 12,500.
        assertTrue(AppHost.texts(activity).stream().anyMatch(t -> t.endsWith("  12,500")));
        // Six taps on Next move past that row, and the final page holds exactly two date rows.
        for (int i = 0; i < 6; i++) {
            AppHost.tap(activity, "Next");
        }
        List<String> last = AppHost.texts(activity);
        assertTrue(last.stream().noneMatch(t -> t.endsWith("  12,500")) && last.stream().filter(t -> t.matches("\\d{4}-.*")).count() == 2);
        AppHost.tap(activity, "About");
        AppHost.tap(activity, "Delete all local activity data");
        assertTrue(AppHost.texts(activity).containsAll(Arrays.asList("Delete data", "Cancel", "Dismiss")));
        AppHost.tap(activity, "Cancel");
        assertEquals(3, rows(activity));
        AppHost.tap(activity, "Delete all local activity data");
        AppHost.tap(activity, "Delete data");
        assertEquals(0, rows(activity));
        AppHost.tap(activity, "Home");
        // With the table empty, the home figures all read zero.
        assertTrue(AppHost.texts(activity).containsAll(Arrays.asList("0 (0)", "0 m", "0%")));
    }

    @Test
    public void aMissingPermissionFailsTheSyncAndRetryTriesAgain() {
        // Only reading steps is granted, so the sync stops and names the distance permission it
        // lacks.
        AppHost.phone(true, Collections.singletonList(STEPS), Collections.singletonList(record("steps", 0, 500)));
        MainActivity activity = AppHost.start().get();
        AppHost.tap(activity, "Sync");
        String status = AppHost.texts(activity).stream().filter(t -> t.startsWith("Sync needs")).findFirst().get();
        assertTrue(status.contains("permission") && status.contains(DISTANCE));
        assertEquals(0, rows(activity));
        // Granting the missing permission in the store and tapping Retry lets the same record in.
        androidx.health.connect.client.HealthConnectStore.grantedPermissions.add(DISTANCE);
        AppHost.tap(activity, "Retry");
        assertTrue(AppHost.texts(activity).contains("Sync complete: 1 new records."));
    }

    @Test
    public void grantAsksThePlatformAndShowsWhatWasGranted() {
        AppHost.phone(true, Collections.emptyList(), Collections.emptyList());
        MainActivity activity = AppHost.start().get();
        AppHost.tap(activity, "Grant");
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.health.connect.action.REQUEST_HEALTH_PERMISSIONS", request.getAction());
        assertEquals(BOTH, Arrays.asList(request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        // The platform's reply grants steps and denies distance, so only steps appears, both in
        // the granted set and in the summary's status.
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, BOTH.toArray(new String[0]))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
        AppHost.settle(activity);
        assertEquals(Collections.singleton(STEPS), activity.grantedState.getValue());
        assertEquals(Collections.singleton(STEPS), ((app.health.StepsState) activity.summaryState.getValue()).status);
    }

    @Test
    @Config(qualifiers = "night")
    public void homeHeaderReloadsMotivationPicksAgainAndTextsReadAtNight() {
        AppHost.phone(true, BOTH, Collections.singletonList(record("steps", 0, 500)));
        MainActivity activity = AppHost.start().get();
        AppHost.tap(activity, "Sync");
        // The first clickable view on screen is taken as the header action, and clicking it must
        // produce a new summary object.
        View action = AppHost.views(activity).stream().filter(View::isClickable).findFirst().get();
        Object summary = activity.summaryState.getValue();
        assertTrue(action.getWidth() > 0 && action.performClick());
        AppHost.settle(activity);
        assertNotSame(summary, activity.summaryState.getValue());
        List<String> lines = Arrays.asList(activity.getResources().getStringArray(R.array.motivation));
        List<String> texts = AppHost.texts(activity);
        String first = texts.get(texts.indexOf("Daily Motivation") + 1);
        assertTrue(first, lines.contains(first));
        View title = AppHost.views(activity).stream().filter(v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Daily Motivation")).findFirst().get();
        // Three parents up from the title's TextView, the second child is the control that picks
        // another line.
        View pick = ((ViewGroup) title.getParent().getParent().getParent()).getChildAt(1);
        Set<String> shown = new java.util.HashSet<>();
        // Up to 30 clicks are allowed to reach two different lines, and each line must come from
        // the motivation array.
        for (int i = 0; i < 30 && shown.size() < 2; i++) {
            assertTrue(pick.getWidth() > 0 && pick.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            texts = AppHost.texts(activity);
            shown.add(texts.get(texts.indexOf("Daily Motivation") + 1));
        }
        assertTrue(shown.toString(), shown.size() == 2 && lines.containsAll(shown));
        for (View view : AppHost.views(activity)) {
            if (view instanceof TextView && Arrays.asList("Retry", "Total steps · 30 days", "Steps").contains(((TextView) view).getText().toString())) {
                // In night mode these texts must be light, with a luminance above 0.5.
                assertTrue(((TextView) view).getText() + "", Color.luminance(((TextView) view).getCurrentTextColor()) > 0.5f);
            }
        }
    }

    @Test
    public void sanitizeNameKeepsSafeNames() {
        assertEquals("unknown", MainActivity.sanitizeName("  "));
        // Outer spaces are trimmed and the inner space and the ! become underscores; blank input
        // gives unknown, and long input is cut to 120 characters.
        assertEquals("my_file_", MainActivity.sanitizeName("  my file! "));
        assertEquals(120, MainActivity.sanitizeName("x".repeat(130)).length());
        // Letters, digits, dots, dashes and underscores pass through unchanged.
        assertEquals("com.example-app_1", MainActivity.sanitizeName("com.example-app_1"));
    }
}
