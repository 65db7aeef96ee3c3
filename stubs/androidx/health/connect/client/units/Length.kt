// Stand-in for androidx.health.connect.client.units.Length of the Health Connect client library
// (not served by any registry).
package androidx.health.connect.client.units

class Length private constructor(val inMeters: Double) {
    companion object {
        @JvmStatic
        fun meters(value: Double) = Length(value)
    }
}
