package app.health

import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import java.time.LocalDate
import kotlin.reflect.KClass

/** One row of the records table as HealthSyncJob writes it. */
data class StoredRecord(
    val type: String,
    val value: Double,
    val unit: String,
    val time: Long,
    val source: String,
    val recordKey: String,
)

/** The record types a sync reads, in order. */
val syncedRecordTypes: List<KClass<out Record>> = listOf(StepsRecord::class, DistanceRecord::class)

/**
 * Midnight in StepFormatter.ZONE 29 days before today: where HealthDatabase.queryDailySummary's
 * 30-day window starts, so the table keeps exactly the rows the summary reads.
 */
fun retentionStartMillis(): Long {
    val zone = StepFormatter.ZONE
    return LocalDate.now(zone).minusDays(29).atStartOfDay(zone).toInstant().toEpochMilli()
}
