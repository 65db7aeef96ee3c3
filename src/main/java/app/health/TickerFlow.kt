package app.health

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The ticks of a ticker as a cold flow: each collector gets 1, 2, 3, ... one per period. */
class TickerFlow(val ticker: TickerSource) : Flow<Long> by flow({
    var tick = 0L
    while (true) {
        ticker.awaitTick()
        emit(++tick)
    }
})
