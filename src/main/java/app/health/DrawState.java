package app.health;

/** What a draw scope draws with: density, layout direction, canvas and size (a packed float size). */
public final class DrawState {
    public DensityValue density = new DensityValue(1f, 1f);
    public DirectionValue layoutDirection = LayoutDirection.Ltr;
    public DrawCanvas canvas = new WrappedCanvas();
    public long size;
}
