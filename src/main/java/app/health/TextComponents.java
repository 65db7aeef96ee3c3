package app.health;

import java.time.ZoneOffset;
import java.util.Objects;

public final class TextComponents {
    private TextComponents() {}

    /** The packed colour of an ARGB value. */
    public static long color(long argb) {
        return UiColors.pack(argb);
    }

    /** Offsets are the same when both are null or equal. */
    public static boolean sameOffset(ZoneOffset first, ZoneOffset second) {
        return Objects.equals(first, second);
    }
}
