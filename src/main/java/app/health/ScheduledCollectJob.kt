/*
 * Once the trigger completes, this creates a periodic ticker and its flow, and emits the ticker
 * and then the flow.
 */
package app.health

class ScheduledCollectJob(
    private val trigger: DelayedTrigger,
    private val periodMillis: Long,
    private val sink: StateSink,
) {
    suspend fun run() {
        trigger.await()
        val ticker = TickerSource(periodMillis)
        val tickerFlow = TickerFlow(ticker)
        sink.emit(ticker)
        sink.emit(tickerFlow)
    }
}
