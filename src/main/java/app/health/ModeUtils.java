package app.health;

public final class ModeUtils {
    private ModeUtils() {}

    /**
     * The branch of a start mode: the mode is kotlinx's CoroutineStart ordinal (0 DEFAULT, 1 LAZY,
     * 2 ATOMIC, 3 UNDISPATCHED).
     */
    public static int modeOf(int mode) {
        return mode;
    }
}
