/*
 * Imports step and distance records from Health Connect for roughly the last 30 days, or from the
 * retention start if that is later, and replaces the local rows for that window. Each record type
 * is read page by page, and each record is checked and turned into a StoredRecord. Records are
 * then deduplicated by key and compared against the keys already stored. The window's rows are
 * deleted and rewritten in one transaction, and rows older than retention are pruned afterwards.
 * It returns how many keys were not stored before.
 */
package app.health

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.zenbevo.fitsteps.MainActivity
import kotlinx.coroutines.yield
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.math.abs

class HealthSyncJob(
    private val client: HealthConnectClient,
    private val activity: MainActivity,
) {
    suspend fun run(): Int {
        val end = Instant.now()
        // The start is 29 days 23 hours before now, unless retentionStartMillis() is later. For
        // example, if retention starts 10 days ago, the window shrinks to those 10 days.
        val start = maxOf(
            end.minus(29, ChronoUnit.DAYS).minus(23, ChronoUnit.HOURS).toEpochMilli(),
            retentionStartMillis(),
        ).let(Instant::ofEpochMilli)
        val stored = mutableListOf<StoredRecord>()
        for (reader in syncedRecordTypes) {
            var token: String? = null
            // Follow at most 200 pages per record type
            for (page in 1..200) {
                val response = client.readRecords(ReadRecordsRequest(reader, TimeRangeFilter.between(start, end), pageToken = token))
                response.records.forEach { r ->
                    val record: StoredRecord? = when (r) {
                        is StepsRecord -> {
                            val c = r.metadata
                            val t = r.endTime.toEpochMilli()
                            val s = r.startTime.toEpochMilli()
                            val v = r.count
                            // Counts outside 1..250,000, or records ending before they start, are
                            // dropped. The key joins type, metadata id, start and end.
                            if (v !in 1L..250_000L || t < s) null else StoredRecord("steps", v.toDouble(), "steps", t, MainActivity.sanitizeName(c.dataOrigin.packageName), "steps:${c.id}:$s:$t")
                        }
                        is DistanceRecord -> {
                            val c = r.metadata
                            val t = r.endTime.toEpochMilli()
                            val s = r.startTime.toEpochMilli()
                            val v = r.distance.inMeters
                            // Distances must be finite and between 0.01 and 500,000 metres.
                            if (!abs(v).isFinite() || v !in 0.01..500_000.0 || t < s) null else StoredRecord("distance", v, "m", t, MainActivity.sanitizeName(c.dataOrigin.packageName), "distance:${c.id}:$s:$t")
                        }
                        else -> null
                    }
                    record?.let(stored::add)
                }
                val next = response.pageToken
                // A non-empty token equal to the previous one would request the same page again,
                // so the sync fails instead.
                if (!next.isNullOrEmpty() && next == token) error("Health Connect repeated a page token. Please retry sync.")
                token = next
                yield()
                // A null or empty token marks the last page.
                if (token.isNullOrEmpty()) break
            }
        }
        // Only the first record for each key is kept.
        val imported = stored.distinctBy { it.recordKey }
        val db = activity.database
        val existing = buildSet {
            db.readableDatabase.rawQuery(
                "SELECT record_key FROM records WHERE time >= ?",
                arrayOf(start.toEpochMilli().toString()),
            ).use {
                while (it.moveToNext()) add(it.getString(0))
            }
        }
        // This is counted before the delete below, so it measures keys that are new to this
        // window.
        val added = imported.count { it.recordKey !in existing }
        val w = db.writableDatabase
        val statement = w.compileStatement("INSERT OR REPLACE INTO records(type,value,unit,time,source,record_key) VALUES(?,?,?,?,?,?)")
        w.beginTransactionNonExclusive()
        try {
            // Clearing the whole window first also drops rows that Health Connect no longer
            // returns. If anything fails, the transaction rolls the delete back.
            w.delete("records", "time >= ?", arrayOf(start.toEpochMilli().toString()))
            imported.forEach {
                statement.clearBindings()
                statement.bindString(1, it.type)
                statement.bindDouble(2, it.value)
                statement.bindString(3, it.unit)
                statement.bindLong(4, it.time)
                statement.bindString(5, it.source)
                statement.bindString(6, it.recordKey)
                statement.executeInsert()
            }
            w.setTransactionSuccessful()
        } finally {
            w.endTransaction()
            statement.close()
        }
        // This pruning runs in its own statement, outside the import transaction.
        db.writableDatabase.delete("records", "time < ?", arrayOf(retentionStartMillis().toString()))
        return added
    }
}
