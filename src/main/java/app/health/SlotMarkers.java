package app.health;

/** The runtime's "nothing remembered yet" marker, under the name some callers read it by. */
public final class SlotMarkers {
    public static final Object EMPTY = ThemeConstants.EMPTY;

    private SlotMarkers() {}
}
