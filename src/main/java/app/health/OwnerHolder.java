/*
 * A SaveableStateRegistry that sends every call on to the runtime's registry, which is built from
 * the restored values and the canBeSaved check.
 */
package app.health;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/** The runtime's saveable-state registry of one key, restored from that key's saved values. */
public final class OwnerHolder implements SaveableStateRegistry {
    public final SaveableStateRegistry registry;

    public OwnerHolder(Map restored, SaverHelper canBeSaved) {
        // The restored map gives each key its list of saved values; canBeSaved decides which
        // values the registry will accept.
        registry = SaveableStateRegistryKt.SaveableStateRegistry(restored, canBeSaved);
    }

    @Override
    public Object consumeRestored(String key) {
        return registry.consumeRestored(key);
    }

    @Override
    public Entry registerProvider(String key, Function0<?> valueProvider) {
        return registry.registerProvider(key, valueProvider);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public Map<String, List<Object>> performSave() {
        return registry.performSave();
    }
}
