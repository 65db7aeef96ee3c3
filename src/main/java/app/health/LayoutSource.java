package app.health;

/** Something that knows the layout direction, such as a {@link MeasureScope}. */
public interface LayoutSource {
    LayoutDirection getLayoutDirection();
}
