package app.health;

/** An entry of a PendingList: the handle to dispose. */
public final class PendingItem {
    public final Disposable disposable;

    public PendingItem(Disposable disposable) {
        this.disposable = disposable;
    }
}
