package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Shared static members (a merged class). */
public final class LifecycleScopes {
    private LifecycleScopes() {}

    /** Changed flags as a restart block passes them on (the runtime's updateChangedFlags). */
    public static int updateChangedFlags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }
}
