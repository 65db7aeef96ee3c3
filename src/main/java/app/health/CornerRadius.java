package app.health;

/** One corner's radius of a RoundedShape. */
public interface CornerRadius {
    /** The radius in pixels for a shape of width x height pixels at the given density. */
    float toPx(float width, float height, float density);
}
