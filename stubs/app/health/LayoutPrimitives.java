// Stands in for Compose UI's ui-util packing: two floats in one long, the first in the high 32 bits.
package app.health;

public final class LayoutPrimitives {
    private LayoutPrimitives() {}

    public static long packFloats(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    /** The runtime's rememberSaveable of a value made by init, saved with the saver. */
    public static Object rememberPersistent(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, ClickHandler init, Composer composer, int changed) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, init, composer, 0);
    }
}
