// Stand-in for androidx.health.connect.client.records.metadata.Metadata of the Health Connect
// client library (not served by any registry): the record's id and the app that wrote it.
package androidx.health.connect.client.records.metadata

class Metadata(val id: String = "", val dataOrigin: DataOrigin = DataOrigin(""))
