package app.health;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/** Kind 19: saves a SavedValueStore: its saved values and those of the keys now composed, or null. */
public final class WriteSaver implements Function2<Object, Object, Object> {
    public final byte kind;

    public WriteSaver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        SavedValueStore store = (SavedValueStore) value;
        Map<Object, Object> all = new LinkedHashMap<>(store.values);
        for (Map.Entry<Object, SaverEntry> entry : store.keyStore.entrySet()) {
            entry.getValue().saveTo(all, entry.getKey());
        }
        return all.isEmpty() ? null : all;
    }
}
