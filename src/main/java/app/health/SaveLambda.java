package app.health;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Kind 4: the effect of a key in SavedValueStore: while the key is composed its entry is
 * registered and its old saved values dropped; when it leaves, its values are saved.
 */
public final class SaveLambda implements DrawContent {
    public final SavedValueStore store;
    public final Object key;
    public final SaverEntry entry;
    public final byte kind;

    public SaveLambda(SavedValueStore store, Object key, SaverEntry entry, byte kind) {
        this.store = store;
        this.key = key;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        if (store.keyStore.containsKey(key)) {
            throw new IllegalArgumentException("Key " + key + " was used multiple times ");
        }
        store.values.remove(key);
        store.keyStore.put(key, entry);
        return (DisposableEffectResult) () -> {
            if (store.keyStore.remove(key) == entry) {
                entry.saveTo(store.values, key);
            }
        };
    }
}
