// Stand-in for androidx.health.connect.client.records.metadata.DataOrigin of the Health Connect
// client library (not served by any registry).
package androidx.health.connect.client.records.metadata

class DataOrigin(val packageName: String)
