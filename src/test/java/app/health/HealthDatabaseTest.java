/*
 * Opens the app's database under Robolectric, writes raw rows into the records table and checks
 * what queryDailySummary builds from them. The summary holds a daily list for a 30-day window,
 * newest first, with zero rows for empty days; 24 hourly step rows for today; and totals over the
 * window.
 */
package app.health;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthDatabaseTest {
    /**
     * Today is taken in StepFormatter.ZONE, the same zone used for row times, so day boundaries
     * match the query's.
     */
    private final LocalDate today = LocalDate.now(StepFormatter.ZONE);
    private HealthDatabase db;

    @Before
    public void open() {
        // As MainActivity opens it.
        db = new HealthDatabase(RuntimeEnvironment.getApplication(), "fitsteps.db", null, 2);
        db.setWriteAheadLoggingEnabled(true);
    }

    @After
    public void close() {
        db.close();
    }

    private void insert(String type, double value, LocalDate day, int hour, String key) {
        ContentValues row = new ContentValues();
        row.put("type", type);
        row.put("value", value);
        // Distance rows use metres; other types reuse the type name as the unit.
        row.put("unit", type.equals("distance") ? "m" : type);
        // Each row is stamped at quarter past the given hour in the zone, as epoch milliseconds,
        // which keeps it inside one hour bucket.
        row.put("time", day.atTime(hour, 15).atZone(StepFormatter.ZONE).toInstant().toEpochMilli());
        row.put("source", "com.example");
        row.put("record_key", key);
        db.getWritableDatabase().insertOrThrow("records", null, row);
    }

    private static void assertDay(String day, long steps, double distance, Object row) {
        DailyRecord record = (DailyRecord) row;
        assertEquals(day, record.day);
        assertEquals(steps, record.steps);
        assertEquals(distance, record.distance, 1e-9);
    }

    @Test
    public void summaryHas30DaysNewestFirstAndTodaysHours() {
        insert("steps", 1200, today, 0, "a");
        insert("steps", 800, today, 9, "b");
        insert("steps", 300, today, 23, "c");
        insert("distance", 950.5, today, 9, "d");
        insert("heart_rate", 70, today, 9, "e");
        insert("steps", 5000, today.minusDays(1), 12, "f");
        insert("steps", 7000, today.minusDays(29), 0, "g");
        // Thirty days back is just outside the window, which covers today and the 29 days before
        // it.
        insert("steps", 9999, today.minusDays(30), 23, "h");

        StepsState state = db.queryDailySummary();

        assertEquals(30, state.daily.size());
        // Today's steps are 1200 + 800 + 300 = 2300; only the distance row adds to distance.
        assertDay(today.toString(), 2300, 950.5, state.daily.get(0));
        assertDay(today.minusDays(1).toString(), 5000, 0, state.daily.get(1));
        // A day with no rows still appears, with zero steps and distance.
        assertDay(today.minusDays(2).toString(), 0, 0, state.daily.get(2));
        assertDay(today.minusDays(29).toString(), 7000, 0, state.daily.get(29));
        // The row before the window counts nowhere; the heart-rate row counts only as a row.
        assertEquals(14300, state.totalSteps);
        assertEquals(950.5, state.totalDistance, 1e-9);
        // Eight rows were inserted and the one outside the window is not counted, which leaves 7.
        assertEquals(7, state.recordCount);
        assertEquals(2300, state.todaySteps);
        assertEquals(950.5, state.todayDistance, 1e-9);
        assertEquals(24, state.hourly.size());
        for (int hour = 0; hour < 24; hour++) {
            HourSteps row = (HourSteps) state.hourly.get(hour);
            assertEquals(hour, row.hour);
            // Hours 0 and 23 check both ends of the day; all other hours are zero.
            assertEquals(hour == 0 ? 1200 : hour == 9 ? 800 : hour == 23 ? 300 : 0, row.steps);
        }
    }

    @Test
    public void emptyDatabaseGivesZeroRows() {
        // An empty table still yields the full 30 daily rows and 24 hourly rows, all zero.
        StepsState state = db.queryDailySummary();
        assertEquals(30, state.daily.size());
        for (int i = 0; i < 30; i++) {
            assertDay(today.minusDays(i).toString(), 0, 0, state.daily.get(i));
        }
        assertEquals(24, state.hourly.size());
        for (Object row : state.hourly) {
            assertEquals(0, ((HourSteps) row).steps);
        }
        assertEquals(0, state.totalSteps);
        assertEquals(0.0, state.totalDistance, 0);
        assertEquals(0, state.todaySteps);
        assertEquals(0, state.recordCount);
    }
}
