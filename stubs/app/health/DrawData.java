// Stands in for a clickable surface's look: its background colour and shape.
package app.health;

public final class DrawData {
    public final long color;
    public final ShapeValue shape;

    public DrawData(long color, ShapeValue shape) {
        this.color = color;
        this.shape = shape;
    }
}
