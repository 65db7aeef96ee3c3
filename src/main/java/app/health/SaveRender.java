/*
 * Captures one SavedValueStore.renderSaved call (its store, key, content and flags) so that the
 * runtime can repeat it on recomposition with the composer it supplies.
 */
package app.health;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Kind 4: the restart block of SavedValueStore.renderSaved. */
public final class SaveRender implements TwoArgCallback {
    public final SavedValueStore store;
    public final Object key;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public SaveRender(SavedValueStore store, Object key, ComposableBlock content, int changed, byte kind) {
        this.store = store;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the saved flags before updateChangedFlags, and the second argument is
        // ignored.
        store.renderSaved(key, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
