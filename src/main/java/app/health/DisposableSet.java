/*
 * Groups disposables so they can be released together: disposeAll walks the pending list in
 * insertion order, removes each item's disposable from the shared handle set and then disposes it.
 * The attach and detach hooks do nothing.
 */
package app.health;

import java.util.Set;

public final class DisposableSet implements Disposable {
    public final Set<Disposable> handles;
    public final PendingList pending;

    public DisposableSet(Set<Disposable> handles) {
        this.handles = handles;
        // The pending list starts with room for 16 items; disposeAll reads the list's size field,
        // not the array length, so empty slots are never touched.
        pending = new PendingList(new PendingItem[16]);
    }

    @Override
    public void disposeAll() {
        // The list, its backing array and its size are read once before the loop, so the loop
        // covers exactly the items present when disposal began.
        PendingList list = this.pending;
        Object[] items = list.items;
        int size = list.size;
        for (int i = 0; i < size; i++) {
            Disposable disposable = ((PendingItem) items[i]).disposable;
            this.handles.remove(disposable);
            disposable.disposeAll();
        }
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }
}
