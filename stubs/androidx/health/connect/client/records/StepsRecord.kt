// Stand-in for androidx.health.connect.client.records.StepsRecord of the Health Connect client
// library (not served by any registry). Unlike the library it takes any values, so that the app's
// own checks on them can be exercised.
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata
import java.time.Instant

class StepsRecord(
    override val startTime: Instant,
    override val endTime: Instant,
    val count: Long,
    override val metadata: Metadata = Metadata(),
) : IntervalRecord
