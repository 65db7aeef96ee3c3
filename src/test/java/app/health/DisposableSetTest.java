/*
 * Checks that DisposableSet.disposeAll handles only the first pending.size items, and that each
 * handle is already gone from the shared set when its own disposeAll runs.
 */
package app.health;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class DisposableSetTest {
    @Test
    public void disposesFirstSizeItemsAfterRemovingEach() {
        Set<Disposable> handles = new HashSet<>();
        List<String> log = new ArrayList<>();
        DisposableSet set = new DisposableSet(handles);
        for (int i = 0; i < 3; i++) {
            String name = "d" + i;
            Disposable d = new Disposable() {
                @Override
                public void disposeAll() {
                    // Logs whether the handle was still in the shared set when disposed, which
                    // exposes the remove-then-dispose order.
                    log.add(name + (handles.contains(this) ? " held" : " removed"));
                }

                @Override
                public void onAttach() {}

                @Override
                public void onDetach() {}
            };
            handles.add(d);
            set.pending.items[i] = new PendingItem(d);
        }
        // Three items are filled but size is 2, so d2 must be neither removed nor disposed.
        set.pending.size = 2;
        set.disposeAll();
        assertEquals(List.of("d0 removed", "d1 removed"), log);
        // Only d2 is left in the set.
        assertEquals(1, handles.size());
    }
}
