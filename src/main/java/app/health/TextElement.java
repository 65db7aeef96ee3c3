package app.health;

/** A measured text (or other) element to place. */
public class TextElement extends Placeable {
    public TextElement(int width, int height) {
        super(width, height);
    }
}
