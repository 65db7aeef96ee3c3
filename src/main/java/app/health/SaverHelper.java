package app.health;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.jvm.functions.Function1;

/**
 * Kind 15: whether a value can be saved, as the parent registry in the store's state holder says
 * (any value when there is none).
 */
public final class SaverHelper implements Function1<Object, Boolean> {
    public final SavedValueStore store;
    public final byte kind;

    public SaverHelper(SavedValueStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    public Object supports(Object value) {
        return invoke(value);
    }

    @Override
    public Boolean invoke(Object value) {
        SaveableStateRegistry parent = store.stateHolder == null ? null : (SaveableStateRegistry) store.stateHolder.getValue();
        return parent == null || parent.canBeSaved(value);
    }
}
