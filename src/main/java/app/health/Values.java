package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Changed flags as a restart block passes them on (the runtime's updateChangedFlags). */
public final class Values {
    private Values() {}

    public static int of(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed);
    }
}
