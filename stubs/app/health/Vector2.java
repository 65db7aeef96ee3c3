// Stands in for Compose UI's Offset (ui-geometry): x and y as floats packed in one long, x in the
// high 32 bits.
package app.health;

public final class Vector2 {
    public final long packed;

    public Vector2(long packed) {
        this.packed = packed;
    }

    /** The component-wise sum of two packed offsets. */
    public static long add(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return LayoutPrimitives.packFloats(x, y);
    }
}
