/*
 * Keeps every argument of one appleRings call so that the runtime can replay it when this scope
 * must compose again; invoke repeats the call with the stored values and the composer it receives.
 */
package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of UiUtils.appleRings: composes it again with its arguments. */
public final class AppleRingsRestart implements TwoArgCallback {
    final long value;
    final double ringRadius;
    final long accentColor;
    final double accentRadius;
    final boolean darkMode;
    final boolean compact;
    final ClickHandler onClick;
    final int changed;

    public AppleRingsRestart(long value, double ringRadius, long accentColor, double accentRadius, boolean darkMode, boolean compact, ClickHandler onClick, int changed) {
        this.value = value;
        this.ringRadius = ringRadius;
        this.accentColor = accentColor;
        this.accentRadius = accentRadius;
        this.darkMode = darkMode;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Bit 0 is set on the saved flags before updateChangedFlags adjusts them, which marks the
     * replay as a forced recomposition of this scope.
     */
    private static int flags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiUtils.appleRings(value, ringRadius, accentColor, accentRadius, darkMode, compact, onClick, (Composer) composer, flags(changed));
        return UnitValue.INSTANCE;
    }
}
