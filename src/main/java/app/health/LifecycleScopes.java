package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Shared static members (a merged class): the lifecycle scope of an owner, and the runtime's changed-flags update. */
public final class LifecycleScopes {
    private LifecycleScopes() {}

    /** androidx.lifecycle's lifecycleScope: one scope per lifecycle, on the main dispatcher, cancelled on destroy. */
    public static LifecycleScope of(LifecycleOwner owner) {
        return new LifecycleScope(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /** The Compose runtime's updateChangedFlags, for a restarted group's changed flags. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
