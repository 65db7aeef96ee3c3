package app.health;

/** Screen density (pixels per dp and font scale) that drawing and layout convert with. */
public interface Density {
}
