package app.health;

/** A list whose first size slots of items are in use. */
public final class PendingList {
    public Object[] items;
    public int size;

    public PendingList(PendingItem[] items) {
        this.items = items;
    }
}
