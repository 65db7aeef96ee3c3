package app.health;

/** A node that can take focus, with its focus state and its bounds in root coordinates. */
public final class FocusTarget extends NodeState {
    public FocusStatus focusStatus = FocusStatus.INACTIVE;
    public FocusBounds rootBounds;

    public FocusStatus status() {
        return focusStatus;
    }

    /** The bounds relative to the given coordinates' origin, or in root coordinates when null. */
    public FocusBounds bounds(NodeCoordinates relativeTo) {
        if (relativeTo == null) {
            return rootBounds;
        }
        return new FocusBounds(rootBounds.left - relativeTo.left, rootBounds.top - relativeTo.top,
                rootBounds.right - relativeTo.left, rootBounds.bottom - relativeTo.top);
    }
}
