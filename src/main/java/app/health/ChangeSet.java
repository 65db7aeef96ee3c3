package app.health;

/**
 * A set of ints laid out as androidx.collection's MutableIntSet, so that its slots can be scanned:
 * elements holds the slots, and metadata one control byte a slot, eight to a word (0x80 empty, 0xFF
 * the sentinel after the last slot, below 0x80 a full slot holding 7 bits of its element's hash).
 * The capacity is 2^n - 1 slots; a full set doubles it. Slots are probed one after another.
 */
public final class ChangeSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    public int[] elements;
    public long[] metadata;
    private int capacity;
    private int size;

    public ChangeSet() {
        allocate(7);
    }

    public boolean contains(int element) {
        int hash = hash(element);
        for (int i = (hash >>> 7) % capacity; ; i = (i + 1) % capacity) {
            int control = control(metadata, i);
            if (control == 0x80) {
                return false;
            }
            if (control == (hash & 0x7F) && elements[i] == element) {
                return true;
            }
        }
    }

    /** Adds element; false when it was there already. */
    public boolean add(int element) {
        if (contains(element)) {
            return false;
        }
        if (size >= (capacity == 7 ? 6 : capacity - capacity / 8)) {
            int[] oldElements = elements;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            allocate(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (control(oldMetadata, i) < 0x80) {
                    insert(oldElements[i]);
                }
            }
        }
        insert(element);
        size++;
        return true;
    }

    private void allocate(int capacity) {
        this.capacity = capacity;
        elements = new int[capacity];
        // Room for the slots, the sentinel and the library's 7 cloned control bytes.
        metadata = new long[(capacity + 15) / 8];
        java.util.Arrays.fill(metadata, ALL_EMPTY);
        setControl(capacity, 0xFF);
    }

    private void insert(int element) {
        int hash = hash(element);
        int i = (hash >>> 7) % capacity;
        while (control(metadata, i) != 0x80) {
            i = (i + 1) % capacity;
        }
        elements[i] = element;
        setControl(i, hash & 0x7F);
    }

    private static int hash(int element) {
        int h = element * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private static int control(long[] metadata, int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }
}
