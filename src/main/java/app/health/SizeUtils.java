package app.health;

/** Reads the bounds of packed {@link Constraints}. */
public final class SizeUtils {
    private SizeUtils() {}

    public static int minWidth(long constraints) {
        return Constraints.read(constraints, Constraints.MIN_WIDTH_SHIFT);
    }

    public static int maxWidth(long constraints) {
        return Constraints.read(constraints, Constraints.MAX_WIDTH_SHIFT);
    }

    public static int minHeight(long constraints) {
        return Constraints.read(constraints, Constraints.MIN_HEIGHT_SHIFT);
    }

    /** The max height; {@link Constraints#INFINITY} when unbounded. */
    public static int heightOf(long constraints) {
        return Constraints.read(constraints, Constraints.MAX_HEIGHT_SHIFT);
    }

    /** Whether the max height is bounded. */
    public static boolean isBounded(long constraints) {
        return heightOf(constraints) != Constraints.INFINITY;
    }
}
