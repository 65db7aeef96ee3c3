// Stand-in for the device's Health Connect service behind the client library: one in-memory store
// of records that the caller (a test, the start command) inserts, the permissions the person has
// granted this app, and whether Health Connect is available (installed) at all.
package androidx.health.connect.client

import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.IntervalRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ReadRecordsResponse
import java.util.Collections
import kotlin.reflect.KClass

object HealthConnectStore {
    const val READ_STEPS = "android.permission.health.READ_STEPS"
    const val READ_DISTANCE = "android.permission.health.READ_DISTANCE"

    private val readPermissions: Map<KClass<out Record>, String> =
        mapOf(StepsRecord::class to READ_STEPS, DistanceRecord::class to READ_DISTANCE)
    private val records = mutableListOf<IntervalRecord>()

    /** HealthConnectClient.SDK_AVAILABLE (3) or SDK_UNAVAILABLE (1, the start). */
    @JvmField
    @Volatile
    var sdkStatus = HealthConnectClient.SDK_UNAVAILABLE

    @JvmField
    val grantedPermissions: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    @JvmStatic
    @Synchronized
    fun insertRecords(added: List<IntervalRecord>) {
        records += added
    }

    /** Back to a phone without Health Connect: no records, no grants, unavailable. */
    @JvmStatic
    @Synchronized
    fun reset() {
        records.clear()
        grantedPermissions.clear()
        sdkStatus = HealthConnectClient.SDK_UNAVAILABLE
    }

    /**
     * Records of the request's type whose start time is in the filter's range (start inclusive,
     * end exclusive), by start time, one page of pageSize at a time; the page token names the
     * type and the offset of the next page.
     */
    @Synchronized
    fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
        check(sdkStatus == HealthConnectClient.SDK_AVAILABLE) { "Health Connect is unavailable" }
        val type = request.recordType
        val permission = readPermissions[type] ?: throw UnsupportedOperationException("Unsupported record type $type")
        if (permission !in grantedPermissions) throw SecurityException("Caller doesn't have $permission")
        require(request.pageSize > 0) { "pageSize must be positive" }
        val prefix = "${type.simpleName}:"
        val offset = request.pageToken?.let { token ->
            token.removePrefix(prefix).toIntOrNull()?.takeIf { token.startsWith(prefix) && it >= 0 }
                ?: throw IllegalArgumentException("Invalid page token $token")
        } ?: 0
        val from = request.timeRangeFilter.startTime
        val until = request.timeRangeFilter.endTime
        val matching = records
            .filter { type.isInstance(it) && (from == null || it.startTime >= from) && (until == null || it.startTime < until) }
            .sortedBy { it.startTime }
        val page = matching.drop(offset).take(request.pageSize)
        val next = offset + page.size
        @Suppress("UNCHECKED_CAST")
        return ReadRecordsResponse(page as List<T>, if (next < matching.size) "$prefix$next" else null)
    }
}
