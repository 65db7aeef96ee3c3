package app.health;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope (kotlinx's CoroutineScope) whose context is getParentContext(). */
public interface SourceItem extends CoroutineScope {
    CoroutineContext getParentContext();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getParentContext();
    }
}
