package app.health;

import java.util.Objects;

/** Shared static members (a merged class). */
public final class q80 {
    /** A packed colour as an ARGB int. */
    public static int Z(long color) {
        return GraphicsConversions.toArgb(color);
    }

    /** An ARGB int as a packed sRGB colour. */
    public static long g(int argb) {
        return (long) argb << 32;
    }

    /** Null-safe equality. */
    public static boolean m(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
