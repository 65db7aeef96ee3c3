/*
 * Adapts androidx.lifecycle's LifecycleCoroutineScope to the CoroutineScope interface.
 */
package app.health;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The lifecycle's own coroutine scope (androidx.lifecycle's lifecycleScope): cancelled on destroy. */
public final class LifecycleScope implements CoroutineScope {
    public final LifecycleCoroutineScope scope;

    public LifecycleScope(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
