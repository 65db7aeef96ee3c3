package app.health;

/** The scope placement blocks run in: places children relative to its own origin. */
public class TextScope {
    public final int originX;
    public final int originY;

    public TextScope(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** Records the element's position, offset by the scope's origin. */
    public static void place(TextScope scope, Placeable element, int x, int y) {
        element.x = scope.originX + x;
        element.y = scope.originY + y;
        element.placed = true;
    }
}
