package app.health;

/** A rectangle with rounded corners, listed clockwise from the top start corner. */
public final class RoundedShape implements ShapeValue, SurfaceModifier, Shape, CornerShape {
    public final CornerRadius topStart;
    public final CornerRadius topEnd;
    public final CornerRadius bottomEnd;
    public final CornerRadius bottomStart;

    public RoundedShape(CornerRadius topStart, CornerRadius topEnd, CornerRadius bottomEnd, CornerRadius bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
