/*
 * Re-invokes AppTheme.ThemedSurface with the arguments captured at its last composition, for when
 * the runtime restarts that scope.
 */
package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of AppTheme.ThemedSurface: composes it again with its arguments. */
public final class ThemedSurfaceRestart implements TwoArgCallback {
    public final SurfaceTarget target;
    public final SurfaceModifier modifier;
    public final SurfaceColor color;
    public final ComposableContent content;
    public final int changed;
    public final int defaults;

    public ThemedSurfaceRestart(SurfaceTarget target, SurfaceModifier modifier, SurfaceColor color, ComposableContent content, int changed, int defaults) {
        this.target = target;
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 before updateChangedFlags adjusts the stored flags for a restart.
        // defaults goes through unchanged, so arguments that were left to their defaults keep
        // them.
        AppTheme.ThemedSurface(target, modifier, color, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
