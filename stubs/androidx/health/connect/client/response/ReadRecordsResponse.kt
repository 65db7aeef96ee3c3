// Stand-in for androidx.health.connect.client.response.ReadRecordsResponse of the Health Connect
// client library (not served by any registry): one page, and the token of the next (null at the end).
package androidx.health.connect.client.response

import androidx.health.connect.client.records.Record

class ReadRecordsResponse<T : Record>(val records: List<T>, val pageToken: String?)
