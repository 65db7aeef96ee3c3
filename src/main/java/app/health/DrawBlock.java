package app.health;

/** A block that draws in a layer's draw scope. */
public interface DrawBlock {
    void draw(LayerDrawScope scope);
}
