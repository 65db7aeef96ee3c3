package app.health;

/** Conversions between packed units. */
public final class UnitConversions {
    /** An integer size (two ints) as a float size (two float bit patterns). */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
