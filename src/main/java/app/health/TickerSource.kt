package app.health

import kotlinx.coroutines.delay

/** A clock that ticks once every periodMillis. */
class TickerSource(val periodMillis: Long) {
    /** Suspends for one period. */
    suspend fun awaitTick() {
        delay(periodMillis)
    }
}
