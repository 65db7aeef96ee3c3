package app.health;

/**
 * Layout constraints packed in a long: 16 bits each for minWidth (highest), maxWidth, minHeight
 * and maxHeight (lowest). 0xFFFF in a field means unbounded, read back as {@link #INFINITY}.
 * An instance is the boxed form, as layout lambdas get it.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    static final int UNBOUNDED = 0xFFFF;
    static final int MIN_WIDTH_SHIFT = 48;
    static final int MAX_WIDTH_SHIFT = 32;
    static final int MIN_HEIGHT_SHIFT = 16;
    static final int MAX_HEIGHT_SHIFT = 0;

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    /** Packs the four bounds; a value of 0xFFFF or more (INFINITY included) is unbounded. */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) << MIN_WIDTH_SHIFT | pack(maxWidth) << MAX_WIDTH_SHIFT
                | pack(minHeight) << MIN_HEIGHT_SHIFT | pack(maxHeight) << MAX_HEIGHT_SHIFT;
    }

    private static long pack(int value) {
        return Math.min(Math.max(value, 0), UNBOUNDED);
    }

    static int read(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & UNBOUNDED;
        return value == UNBOUNDED ? INFINITY : value;
    }

    /** The width kept within the constraints' min and max width. */
    public static int constrainWidth(int width, long constraints) {
        return Math.min(Math.max(width, SizeUtils.minWidth(constraints)), SizeUtils.maxWidth(constraints));
    }

    /** The height kept within the constraints' min and max height. */
    public static int constrainHeight(int height, long constraints) {
        return Math.min(Math.max(height, SizeUtils.minHeight(constraints)), SizeUtils.heightOf(constraints));
    }
}
