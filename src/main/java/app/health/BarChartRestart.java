/*
 * Keeps barChart's row list and changed flags so the call can be replayed on recomposition; bit 0
 * is set on the flags before updateChangedFlags, and invoke always calls barChart.
 */
package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of UiUtils.barChart (kind 0): composes it again with its arguments. */
public final class BarChartRestart implements TwoArgCallback {
    final java.util.List steps;
    final int changed;
    final byte kind;

    public BarChartRestart(java.util.List steps, int changed, byte kind) {
        this.steps = steps;
        this.changed = changed;
        this.kind = kind;
    }

    private static int flags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiUtils.barChart(steps, (Composer) composer, flags(changed));
        return UnitValue.INSTANCE;
    }
}
