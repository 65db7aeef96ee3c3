package app.health;

/** Shared static members (a merged class). */
public final class r30 {
    /** The centre of a packed size, as a packed offset. */
    public static long r(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** ComposeNodes.set under its short name. */
    public static void H(Object value, Object setter, Composer composer) {
        ComposeNodes.set(value, setter, composer);
    }

    /** ComposeNodes.apply under its short name. */
    public static void E(Composer composer, Object step) {
        ComposeNodes.apply(composer, step);
    }
}
