package app.health;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/** One key's registry as its content sees it; it saves its values into the store when asked. */
public final class SaverEntry implements SaveableStateRegistry {
    public final OwnerHolder owner;

    public SaverEntry(OwnerHolder owner) {
        this.owner = owner;
    }

    /** Puts the key's saved values into the map, or removes the key when there are none. */
    public void saveTo(Map values, Object key) {
        Map<String, List<Object>> saved = owner.performSave();
        if (saved.isEmpty()) {
            values.remove(key);
        } else {
            values.put(key, saved);
        }
    }

    @Override
    public Object consumeRestored(String key) {
        return owner.consumeRestored(key);
    }

    @Override
    public Entry registerProvider(String key, Function0<?> valueProvider) {
        return owner.registerProvider(key, valueProvider);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return owner.canBeSaved(value);
    }

    @Override
    public Map<String, List<Object>> performSave() {
        return owner.performSave();
    }
}
