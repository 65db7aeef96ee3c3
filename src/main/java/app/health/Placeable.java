package app.health;

/** A measured child: its size, and where its parent placed it once placement has run. */
public class Placeable {
    public final int width;
    public final int height;
    public int x;
    public int y;
    public boolean placed;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
