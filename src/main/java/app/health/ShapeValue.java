package app.health;

/** A shape that backgrounds, borders and clips are drawn with. */
public interface ShapeValue {}
