package app.health;

/** Where a node's layout sits: its top left corner in root coordinates. */
public final class NodeCoordinates {
    public final float left;
    public final float top;

    public NodeCoordinates(float left, float top) {
        this.left = left;
        this.top = top;
    }
}
