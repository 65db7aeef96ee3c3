/*
 * Robolectric tests of the health sync job's record rules. Each test sets up a phone through
 * AppHost, starts MainActivity and runs a HealthSyncJob to completion in runBlocking. The first
 * test checks which seeded records survive in the activity's database. The second checks that a
 * client that keeps returning one page token makes the job fail.
 */
package com.zenbevo.fitsteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.response.ReadRecordsResponse;
import app.health.HealthSyncJob;
import java.util.Arrays;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncRulesTest {
    /**
     * Calls the suspend function run from Java by passing runBlocking's continuation straight to
     * it; the raw cast drops the generic type so it fits run's parameter.
     */
    static Object run(HealthSyncJob job) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> job.run((kotlin.coroutines.Continuation) continuation));
    }

    @Test
    public void syncDropsBadRecordsKeepsOneCopyAndPrunesOldRows() throws Exception {
        // Its end comes an hour before its start, so the sync must drop it.
        String late = "steps,2026-12-16T10:00:00Z,2026-12-16T09:00:00Z,100,x";
        String twice = AppTest.record("steps", 3, 400) + ",dup";
        AppHost.phone(true, AppTest.BOTH, Arrays.asList(twice, twice, late,
                AppTest.record("distance", 4, 500000.5), AppTest.record("distance", 4, 42)));
        MainActivity activity = AppHost.start().get();
        ContentValues old = new ContentValues();
        old.put("type", "steps");
        old.put("value", 5.0);
        old.put("unit", "steps");
        // One millisecond before the retention window begins, so the sync should prune this row.
        old.put("time", app.health.SyncRecordsKt.retentionStartMillis() - 1);
        old.put("source", "x");
        old.put("record_key", "old");
        activity.database.getWritableDatabase().insert("records", null, old);
        // The job's result must equal 2, matching the two rows counted on the next line.
        assertEquals(2, run(new HealthSyncJob(activity.healthClient, activity)));
        // One copy of the repeated record stays; the one ending before it starts, the too-long distance and the old row go.
        assertEquals(2, DatabaseUtils.queryNumEntries(activity.database.getReadableDatabase(), "records"));
        // A second run over unchanged data gives 0, so rows already stored are not counted again.
        assertEquals(0, run(new HealthSyncJob(activity.healthClient, activity)));
    }

    @Test
    public void aRepeatedPageTokenFailsTheSync() throws Exception {
        AppHost.phone(true, AppTest.BOTH, Collections.emptyList());
        MainActivity activity = AppHost.start().get();
        // Every method called on this proxy, readRecords included, answers with an empty page
        // whose next token is always "same".
        HealthConnectClient looping = (HealthConnectClient) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HealthConnectClient.class}, (proxy, method, args) -> new ReadRecordsResponse<>(Collections.emptyList(), "same"));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(new HealthSyncJob(looping, activity)));
        assertTrue(e.getMessage().contains("repeated a page token"));
    }
}
