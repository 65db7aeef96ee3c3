package app.health;

/** Integer sizes packed in a long: width in the high 32 bits, height in the low 32. */
public final class IntSizes {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
