// Stand-in for androidx.health.connect.client.records.Record and IntervalRecord of the Health
// Connect client library (not served by any registry).
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata
import java.time.Instant

interface Record {
    val metadata: Metadata
}

interface IntervalRecord : Record {
    val startTime: Instant
    val endTime: Instant
}
