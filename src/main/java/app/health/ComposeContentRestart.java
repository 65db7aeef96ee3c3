/*
 * Composes UiUtils.setComposeContent again with the captured content, theme and modifier when its
 * restart group is invalidated.
 */
package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of UiUtils.setComposeContent (kind 0): composes it again with its arguments. */
public final class ComposeContentRestart implements TwoArgCallback {
    final ClickHandler content;
    final ComposeHost theme;
    final ComposableLambda modifier;
    final int changed;
    final byte kind;

    public ComposeContentRestart(ClickHandler content, ComposeHost theme, ComposableLambda modifier, int changed, byte kind) {
        this.content = content;
        this.theme = theme;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Sets bit 0, then lets the runtime's updateChangedFlags adjust the caller's bits for a
     * restart; for example, changed 0 goes in as 1.
     */
    private static int flags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiUtils.setComposeContent(content, theme, modifier, (Composer) composer, flags(changed));
        return UnitValue.INSTANCE;
    }
}
