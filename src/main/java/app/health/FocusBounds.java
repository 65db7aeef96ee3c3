package app.health;

/** A rectangle, in pixels. */
public final class FocusBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FocusBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The centre, x in the high 32 bits and y in the low 32 bits, each a float. */
    public long packedCenter() {
        float x = (left + right) / 2f;
        float y = (top + bottom) / 2f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
