/*
 * Keeps the arguments of one AppTheme.themeByName call so that the runtime can run that call
 * again; invoke uses the composer it is given and ignores its second argument.
 */
package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart blocks by kind: 1 composes AppTheme.themeByName again with its arguments. */
public final class RestartLambda implements TwoArgCallback {
    public final String themeName;
    public final ThemeListener listener;
    public final ComposableContent content;
    public final int changed;
    public final byte kind;

    public RestartLambda(String themeName, ThemeListener listener, ComposableContent content, int changed, byte kind) {
        this.themeName = themeName;
        this.listener = listener;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the saved flags before they pass through updateChangedFlags, and the
        // call then repeats with the stored name, listener and content.
        AppTheme.themeByName(themeName, listener, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
