package app.health;

/** A canvas a draw scope draws on. */
public interface DrawCanvas {
}
