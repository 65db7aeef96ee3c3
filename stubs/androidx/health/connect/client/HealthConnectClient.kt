// Stand-in for androidx.health.connect.client.HealthConnectClient of the Health Connect client
// library (not served by any registry): reads go to HealthConnectStore.
package androidx.health.connect.client

import android.content.Context
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ReadRecordsResponse

interface HealthConnectClient {
    suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T>

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_AVAILABLE = 3

        /**
         * Whether Health Connect can be used: from API 34 it is the platform's service, which
         * must be present for this user; the store says whether it is installed and enabled.
         */
        @JvmStatic
        fun getSdkStatus(context: Context, providerPackageName: String): Int =
            if (android.os.Build.VERSION.SDK_INT >= 34 && app.health.PlatformCompat.resolveHealthConnectMode(context) != 3) SDK_UNAVAILABLE
            else HealthConnectStore.sdkStatus

        /** A client of the store; fails as the library does when Health Connect is unavailable. */
        @JvmStatic
        fun getOrCreate(context: Context): HealthConnectClient {
            check(HealthConnectStore.sdkStatus == SDK_AVAILABLE) { "Service not available" }
            return object : HealthConnectClient {
                override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>) =
                    HealthConnectStore.readRecords(request)
            }
        }
    }
}
