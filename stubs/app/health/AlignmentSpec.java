// Stands in for Compose UI's Alignment: a horizontal and a vertical bias from -1 (start, top) to 1.
package app.health;

public final class AlignmentSpec implements VerticalAlignment, HorizontalAlignment {
    public final float horizontal;
    public final float vertical;

    public AlignmentSpec(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
