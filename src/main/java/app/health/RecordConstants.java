package app.health;

/**
 * A packed value holds a type byte (a TableEntry ordinal) in bits 32-39 and a float in the low 32
 * bits. Type 0 means "unspecified".
 */
public final class RecordConstants {
    public static final TableEntry[] table = TableEntry.values();
    /** Unspecified: type 0 with a NaN value. */
    public static final long defaultValue = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private RecordConstants() {}

    public static boolean sameValue(long a, long b) {
        return a == b;
    }
}
