package app.health;

/** Conversions between packed units. */
public final class UnitConversions {
    /** A font size in sp, packed as a text unit (type 1 in the high word, the value's bits below). */
    public static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The value of a text unit in sp, or NaN when unspecified. */
    public static float spValue(long unit) {
        return (unit >>> 32) == 1L ? Float.intBitsToFloat((int) unit) : Float.NaN;
    }

    /** An integer size (two ints) as a float size (two float bit patterns). */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
