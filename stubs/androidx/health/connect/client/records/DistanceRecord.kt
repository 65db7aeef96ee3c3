// Stand-in for androidx.health.connect.client.records.DistanceRecord of the Health Connect client
// library (not served by any registry). Unlike the library it takes any values, so that the app's
// own checks on them can be exercised.
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Length
import java.time.Instant

class DistanceRecord(
    override val startTime: Instant,
    override val endTime: Instant,
    val distance: Length,
    override val metadata: Metadata = Metadata(),
) : IntervalRecord
