// Stand-in for androidx.health.connect.client.time.TimeRangeFilter of the Health Connect client
// library (not served by any registry).
package androidx.health.connect.client.time

import java.time.Instant

class TimeRangeFilter private constructor(val startTime: Instant?, val endTime: Instant?) {
    companion object {
        /** From startTime (inclusive) to endTime (exclusive). */
        @JvmStatic
        fun between(startTime: Instant, endTime: Instant) = TimeRangeFilter(startTime, endTime)
    }
}
