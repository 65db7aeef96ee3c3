package app.health;

import kotlin.coroutines.Continuation;

/** A coroutine's continuation: kotlin's Continuation. */
public interface Task extends Continuation<Object> {
}
