/*
 * Re-runs UiUtils.timestampLabel with its saved time and label when the runtime restarts that
 * composition scope.
 */
package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of UiUtils.timestampLabel: composes it again with its arguments. */
public final class TimestampLabelRestart implements TwoArgCallback {
    final int changed;
    final long timeMillis;
    final String label;

    public TimestampLabelRestart(int changed, long timeMillis, String label) {
        this.changed = changed;
        this.timeMillis = timeMillis;
        this.label = label;
    }

    /**
     * Sets bit 0 before updateChangedFlags, the way a restart passes its stored flags on.
     */
    private static int flags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiUtils.timestampLabel(timeMillis, label, (Composer) composer, flags(changed));
        return UnitValue.INSTANCE;
    }
}
