package app.health;

/** A layout direction as a draw scope keeps it. */
public interface DirectionValue {
}
