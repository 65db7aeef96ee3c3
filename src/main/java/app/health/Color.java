/*
 * Boxes a packed colour long so that it compares and hashes by value.
 */
package app.health;

/** A boxed colour: the packed colour in value. */
public final class Color {
    /**
     * The 32-bit colour word shifted into the high half of the long; the low 32 bits are zero.
     */
    public static final long black = 0xFF000000L << 32;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
