package app.health

import kotlinx.coroutines.CompletableDeferred

/** A one-shot trigger: await() suspends until fire() has been called, and returns at once after. */
class DelayedTrigger {
    private val fired = CompletableDeferred<Unit>()

    fun fire() {
        fired.complete(Unit)
    }

    suspend fun await() {
        fired.await()
    }
}
