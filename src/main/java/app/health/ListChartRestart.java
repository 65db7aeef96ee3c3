/*
 * A restart block for UiUtils.dateAxisChart: it keeps the counts, the label indices and the
 * changed flags of one call, and invoke composes the chart again with the composer it is handed.
 */
package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of UiUtils.dateAxisChart (kind 1): composes it again with its arguments. */
public final class ListChartRestart implements TwoArgCallback {
    final java.util.List counts;
    final java.util.Set labelIndices;
    final int changed;
    final byte kind;

    public ListChartRestart(java.util.List counts, java.util.Set labelIndices, int changed, byte kind) {
        this.counts = counts;
        this.labelIndices = labelIndices;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Bit 0 forces the call to recompose; updateChangedFlags then adjusts the rest for the
     * restarted call.
     */
    private static int flags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The ignored second argument and the stored kind play no part in the call.
        UiUtils.dateAxisChart(counts, labelIndices, (Composer) composer, flags(changed));
        return UnitValue.INSTANCE;
    }
}
