/*
 * SQLite helper for a single records table of typed, timestamped values, each with a unique record
 * key. onConfigure tunes the connection, onCreate builds the table and its indexes, and onUpgrade
 * only re-adds the indexes. queryDailySummary runs three read queries over the last 30 local days
 * and pads the missing days and hours with zeros to build a StepsState. deleteAllRecords clears
 * the table.
 */
package app.health;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class HealthDatabase extends SQLiteOpenHelper {
    public static final Modifier2 HISTORY_DAYS = new Modifier2((byte) 29);
    /** The lock MainActivity creates the singleton under. */
    public static final Marker LOCK = HISTORY_DAYS;
    /**
     * Volatile, so an instance written under LOCK is visible to threads that read the field
     * without holding the lock.
     */
    public static volatile HealthDatabase instance;

    public HealthDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // NORMAL synchronous mode does fewer syncs to disk, and temp_store keeps temporary tables
        // in memory. A negative cache_size is in KiB, so -4000 allows about 4 MB of page cache.
        db.execSQL("PRAGMA synchronous=NORMAL");
        db.execSQL("PRAGMA temp_store=MEMORY");
        db.execSQL("PRAGMA cache_size=-4000");
        try {
            Cursor mmapCursor = db.rawQuery("PRAGMA mmap_size=268435456", null);
            try {
                mmapCursor.moveToFirst();
            } catch (Throwable th) {
                Closeables.closeAndAddSuppressed(mmapCursor, th);
                throw th;
            }
            Closeables.closeAndAddSuppressed(mmapCursor, null);
        } catch (Throwable ignored) {
            // Failures of this pragma are ignored.
        }
        try {
            // The same query pattern sets a 5000 ms busy timeout, so a locked database is retried
            // for up to five seconds before an error is raised.
            Cursor cursor = db.rawQuery("PRAGMA busy_timeout=5000", null);
            try {
                cursor.moveToFirst();
            } catch (Throwable th) {
                Closeables.closeAndAddSuppressed(cursor, th);
                throw th;
            }
            Closeables.closeAndAddSuppressed(cursor, null);
        } catch (Throwable ignored) {
            // Failures of this pragma are ignored.
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        // record_key is UNIQUE, so a second row with the same key is rejected by the constraint.
        db.execSQL("CREATE TABLE records (\n    _id INTEGER PRIMARY KEY AUTOINCREMENT,\n    type TEXT NOT NULL,\n    value REAL NOT NULL,\n    unit TEXT NOT NULL,\n    time INTEGER NOT NULL,\n    source TEXT NOT NULL,\n    record_key TEXT NOT NULL UNIQUE\n)");
        // The composite index serves lookups filtered by type and ordered by newest time. The time
        // index serves range scans that have no type filter.
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_records_type_time_val ON records(type, time DESC, value)");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_records_time ON records(time)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades leave the table as it is and only add indexes; IF NOT EXISTS lets this run on a
        // database that already has them.
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_records_type_time_val ON records(type, time DESC, value)");
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_records_time ON records(time)");
    }

    /**
     * Builds the dashboard state from three queries: per-day totals over the window, overall
     * totals over the same window, and today's steps by hour. It then pads the results into fixed
     * day and hour lists.
     */
    public final StepsState queryDailySummary() {
        String[] strArr = new String[1];
        ZoneId zone = StepFormatter.ZONE;
        LocalDate today = LocalDate.now(zone);
        // The window starts at local midnight 29 days before today, so together with today it
        // covers 30 calendar days. For example, if today is the 30th, the window starts at
        // midnight on the 1st.
        long thirtyAgoMs = today.minusDays(29L).atStartOfDay(zone).toInstant().toEpochMilli();
        long todayStartMs = today.atStartOfDay(zone).toInstant().toEpochMilli();
        long tomorrowStartMs = today.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli();
        ArrayList dailyRawList = new ArrayList<>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // SQL shifts epoch seconds by a fixed +5:30 and keeps the first 10 characters, the
        // yyyy-MM-dd date. These keys are later matched against LocalDate.toString strings.
        String dailySql = Texts.trimIndent("\n            SELECT\n                substr(datetime(time/1000,'unixepoch','+5 hours','+30 minutes'), 1, 10) AS day,\n                COALESCE(SUM(CASE WHEN type='steps' THEN value ELSE 0 END), 0),\n                COALESCE(SUM(CASE WHEN type='distance' THEN value ELSE 0 END), 0)\n            FROM records\n            WHERE time >= ?\n            GROUP BY day\n            ORDER BY day DESC\n            ");
        strArr[0] = String.valueOf(thirtyAgoMs);
        Cursor res = readableDatabase.rawQuery(dailySql, strArr);
        try {
            while (res.moveToNext()) {
                dailyRawList.add(new DailyRecord(res.getString(0), res.getLong(1), res.getDouble(2)));
            }
        } catch (Throwable th) {
            Closeables.closeAndAddSuppressed(res, th);
            throw th;
        }
        res.close();
        // Covers the same window as the daily query. COUNT(*) counts rows of every type, not only
        // steps and distance.
        Cursor res3 = getReadableDatabase().rawQuery("SELECT\n    COALESCE(SUM(CASE WHEN type='steps' THEN value ELSE 0 END), 0),\n    COALESCE(SUM(CASE WHEN type='distance' THEN value ELSE 0 END), 0),\n    COUNT(*)\nFROM records\nWHERE time >= ?", new String[]{String.valueOf(thirtyAgoMs)});
        Totals totals;
        try {
            // An aggregate without GROUP BY returns one row even on an empty table, and COALESCE
            // turns empty sums into 0.
            if (res3.moveToFirst()) {
                totals = new Totals(res3.getLong(0), res3.getDouble(1), res3.getInt(2));
            } else {
                totals = new Totals(0L, 0.0d, 0);
            }
        } catch (Throwable th) {
            Closeables.closeAndAddSuppressed(res3, th);
            throw th;
        }
        res3.close();
        HashMap hourlyData = new HashMap<>(24);
        // Uses the same +5:30 shift to pick the hour, and only counts steps between today's local
        // midnight and tomorrow's.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT\n    CAST(strftime('%H', time/1000, 'unixepoch', '+5 hours', '+30 minutes') AS INTEGER) AS hr,\n    COALESCE(SUM(value), 0)\nFROM records\nWHERE type = 'steps' AND time >= ? AND time < ?\nGROUP BY hr", new String[]{String.valueOf(todayStartMs), String.valueOf(tomorrowStartMs)});
        try {
            while (cursor.moveToNext()) {
                hourlyData.put(cursor.getInt(0), cursor.getLong(1));
            }
        } catch (Throwable th) {
            Closeables.closeAndAddSuppressed(cursor, th);
            throw th;
        }
        cursor.close();
        int capacity = MapUtils.capacityFor(ListSizes.sizeOf(dailyRawList));
        // The map's capacity is at least 16, however few days were returned.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap recordsByDay = new LinkedHashMap<>(initialCapacity);
        int rawCount = dailyRawList.size();
        int rawIndex = 0;
        while (rawIndex < rawCount) {
            Object element = dailyRawList.get(rawIndex);
            rawIndex++;
            // Keyed by the yyyy-MM-dd string, so each padded day key below can be looked up
            // directly.
            recordsByDay.put(((DailyRecord) element).day, element);
        }
        // Offsets from 0 upward give keys from today backwards, newest first, which matches the
        // DESC order of the daily query.
        IntSpan dayOffsets = Ranges.until(0, 30);
        ArrayList dayKeys = new ArrayList<>(ListSizes.sizeOf(dayOffsets));
        Iterator offsetIterator = dayOffsets.iterator();
        while (true) {
            SpanIterator spanIterator = (SpanIterator) offsetIterator;
            if (!spanIterator.hasNext) {
                break;
            }
            dayKeys.add(today.minusDays(spanIterator.nextInt()).toString());
        }
        ArrayList daily = new ArrayList<>(ListSizes.sizeOf(dayKeys));
        int keyCount = dayKeys.size();
        int keyIndex = 0;
        while (keyIndex < keyCount) {
            Object element = dayKeys.get(keyIndex);
            keyIndex++;
            String dayKey = (String) element;
            DailyRecord dayRecord = (DailyRecord) recordsByDay.get(dayKey);
            if (dayRecord == null) {
                // A day with no rows gets zero steps and zero distance, so daily has one entry for
                // every day key.
                dayRecord = new DailyRecord(dayKey, 0L, 0.0d);
            }
            daily.add(dayRecord);
        }
        DayList dayList = new DayList(daily);
        // The first entry belongs to today because the keys start at offset 0; the fallback covers
        // an empty list.
        DailyRecord todayRecord = (DailyRecord) Lists.first(daily);
        if (todayRecord == null) {
            todayRecord = new DailyRecord(today.toString(), 0L, 0.0d);
        }
        // Hours run from 0 to 23 in steps of 1; hours with no steps get an entry of 0.
        IntSpan hours = new SteppedSpan(0, 23, 1);
        ArrayList hourly = new ArrayList<>(ListSizes.sizeOf(hours));
        Iterator hourIterator = hours.iterator();
        while (true) {
            SpanIterator spanIterator = (SpanIterator) hourIterator;
            if (!spanIterator.hasNext) {
                // The loop ends with this return. Overall totals come from the window query, and
                // today's figures come from the first daily entry.
                return new StepsState(totals.steps.longValue(), totals.distance.doubleValue(), todayRecord.steps, todayRecord.distance, daily, dayList, hourly, totals.count.intValue());
            }
            int hour = spanIterator.nextInt();
            Long hourSteps = (Long) hourlyData.get(Integer.valueOf(hour));
            hourly.add(new HourSteps(hour, hourSteps != null ? hourSteps.longValue() : 0L));
        }
    }

    /** Deletes every stored record. */
    public final void deleteAllRecords() {
        getWritableDatabase().delete("records", null, null);
    }
}
