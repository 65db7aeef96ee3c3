package app.health;

/** Screen density (pixels per dp and font scale) that drawing and layout convert with. */
public interface Density {
    /** Pixels per dp. */
    float getDensity();

    /** A length in pixels, in dp. */
    default float toDp(int px) {
        return px / getDensity();
    }
}
