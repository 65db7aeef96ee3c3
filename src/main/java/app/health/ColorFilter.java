package app.health;

/** A colour filter applied when a layer is drawn. */
public class ColorFilter {
}
