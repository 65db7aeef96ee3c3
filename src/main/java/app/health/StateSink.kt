/*
 * Collects a flow into a growing list that is exposed read-only as emitted; each emit builds a new
 * list through update's atomic retry, so concurrent emits lose no value.
 */
package app.health

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Keeps everything emitted to it, in order, as observable state. */
class StateSink : FlowCollector<Any> {
    private val received = MutableStateFlow<List<Any>>(emptyList())
    val emitted: StateFlow<List<Any>> = received.asStateFlow()

    override suspend fun emit(value: Any) {
        received.update { it + value }
    }
}
