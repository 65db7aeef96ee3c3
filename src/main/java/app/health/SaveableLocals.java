/*
 * Wraps the runtime's LocalSaveableStateRegistry in a LocalKey once, at class load, so all readers
 * share that single key.
 */
package app.health;

import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

/** The runtime's local of the saveable-state registry. */
public final class SaveableLocals {
    public static final LocalKey registryLocal = new LocalKey((androidx.compose.runtime.ProvidableCompositionLocal) SaveableStateRegistryKt.getLocalSaveableStateRegistry());

    private SaveableLocals() {}
}
