/*
 * A restart block for UiUtils.wrapWithLayout: it keeps the modifier, content and changed flags of
 * one call, and invoke calls wrapWithLayout again with the composer it is handed.
 */
package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of UiUtils.wrapWithLayout: composes it again with its arguments. */
public final class LayoutRestart implements TwoArgCallback {
    final Modifier modifier;
    final ComposeLambda content;
    final int changed;

    public LayoutRestart(Modifier modifier, ComposeLambda content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Setting bit 0 marks the call as forced before the runtime's updateChangedFlags adjusts the
     * flags, so the body recomposes even when nothing else changed.
     */
    private static int flags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not used; only the composer matters for the new call.
        UiUtils.wrapWithLayout(modifier, content, (Composer) composer, flags(changed));
        return UnitValue.INSTANCE;
    }
}
