/*
 * Fits two suspend jobs to the ComposeLambda call shape: each invoke starts a suspend block on the
 * continuation it is given and returns either the block's result or the suspension marker.
 * ClientTask yields HealthSyncJob's count of new records. InitJob with kind 0 syncs and writes the
 * outcome message to statusState before it loads the summary, while any other kind only reloads
 * the summary.
 */
package app.health

import androidx.health.connect.client.HealthConnectClient
import com.zenbevo.fitsteps.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The sync run with a client: HealthSyncJob's count of new records. */
class ClientTask(
    private val client: HealthConnectClient,
    private val activity: MainActivity,
    private val completion: Continuation<*>?,
) : ComposeLambda {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { HealthSyncJob(client, activity).run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Int>)
}

/** The activity's jobs by kind: 2 loads the summary, 0 syncs first and shows the outcome. */
class InitJob(
    private val activity: MainActivity,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : ComposeLambda {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        if (kind.toInt() == 0) activity.statusState.value = sync()
        val summary = activity.database.queryDailySummary()
        // The granted-permission set is copied onto the summary before the summary is published; a
        // grantedState value that is not a Set makes the cast throw.
        summary.status = activity.grantedState.value as Set<*>
        activity.summaryState.value = summary
    }

    private suspend fun sync(): String {
        val client = activity.healthClient ?: return "Health Connect is unavailable on this device."
        // SecurityException is caught before the general Exception, so a missing permission gets
        // its own message; every failure ends up as status text instead of an exception.
        return try {
            val added = activity.runWithClient(client)
            "Sync complete: $added new records."
        } catch (e: SecurityException) {
            "Sync needs Health Connect permission: ${e.message}"
        } catch (e: Exception) {
            "Sync failed: ${e.message}"
        }
    }
}
