/*
 * Robolectric Compose tests for SavedValueStore. The store keeps the saveable state of keyed
 * content in a map while that content is out of the composition, and hands it back when the
 * content returns. The tests also round-trip the store through its saver, and check that a key the
 * registry refuses fails the composition.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedValueStoreTest {
    @Test
    public void keyedContentGetsItsSavedStateBack() {
        Map<Object, Object> values = new HashMap<>();
        SavedValueStore store = new SavedValueStore(values);
        MutableState<Object> shown = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        List<Object> seen = new ArrayList<>();
        int[] made = {0};
        // Each run of the factory increments made. A restored value therefore still reads "value
        // 1", while a fresh one would read "value 2".
        ComposableBlock content = new ComposableBlock(7, true, (TwoArgCallback) (c, ch) -> {
            seen.add(RememberSaveableKt.rememberSaveable(new Object[0], () -> "value " + (++made[0]), (Composer) c, 0));
            return UnitValue.INSTANCE;
        });
        ComposeTesting.host((c, ch) -> {
            Composer composer = (Composer) c;
            boolean show = (Boolean) shown.getValue();
            // Different group keys for the shown and hidden states make the content leave and
            // re-enter the composition as shown flips.
            composer.startReplaceableGroup(show ? 1 : 2);
            if (show) {
                store.renderSaved("day", content, composer, 0);
            }
            composer.end(false);
            return UnitValue.INSTANCE;
        });
        assertEquals("value 1", seen.get(0));
        shown.setValue(false);
        // While the content is hidden, its state sits in the map under its key.
        ComposeTesting.idle();
        assertTrue(values.containsKey("day"));
        shown.setValue(true);
        ComposeTesting.idle();
        // Showing it again restores "value 1" without running the factory a second time. The entry
        // leaves the map once it has been handed back.
        assertEquals("value 1", seen.get(seen.size() - 1));
        assertEquals(1, made[0]);
        assertEquals(false, values.containsKey("day"));
        // What the store's saver writes restores a store with the same values.
        Object saved = SavedValueStore.saver.save(null, store);
        assertTrue(((Map) saved).containsKey("day"));
        assertEquals(saved, ((SavedValueStore) SavedValueStore.saver.restore(saved)).values);
    }

    @Test
    public void keyThatCannotBeSavedFailsTheComposition() {
        SavedValueStore store = new SavedValueStore(new HashMap<>());
        // This registry's canBeSaved check rejects every value, so renderSaved with a plain Object
        // key throws IllegalArgumentException.
        store.stateHolder = () -> SaveableStateRegistryKt.SaveableStateRegistry(null, value -> false);
        ComposableBlock content = new ComposableBlock(7, true, (TwoArgCallback) (c, ch) -> UnitValue.INSTANCE);
        IllegalArgumentException failure = assertThrows(IllegalArgumentException.class, () -> ComposeTesting.host((c, ch) -> {
            store.renderSaved(new Object(), content, (Composer) c, 0);
            return UnitValue.INSTANCE;
        }));
        assertTrue(failure.getMessage().endsWith("can only use types which can be stored inside the Bundle."));
    }
}
