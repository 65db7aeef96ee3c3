// Stands in for Compose UI's LocalContentColor: the colour text and icons take when given none.
package app.health;

public final class UiLocals {
    public static final LocalProvider contentColor = new LocalProvider(() -> ColorConstants.black, (byte) 0);

    private UiLocals() {}

    /** Whether a packed colour is unset (Compose's unspecified colour, or 0). */
    public static boolean unset(long color) {
        return color == 0L || color == 16L;
    }
}
