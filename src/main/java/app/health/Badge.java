package app.health;

/** A badge, placed with its label at its left edge. */
public final class Badge {
    public final int left;

    public Badge(int left) {
        this.left = left;
    }
}
