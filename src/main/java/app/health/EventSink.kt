package app.health

import kotlinx.coroutines.channels.Channel

/** Wakes the loop that sends content capture events: a kotlinx channel of one, so signals merge while one waits. */
class EventSink {
    val channel = Channel<Any>(1)

    fun signal(value: Any) {
        channel.trySend(value)
    }
}
