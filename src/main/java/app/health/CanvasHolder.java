package app.health;

/** Holds one wrapped canvas whose platform canvas is swapped while a layer records into it. */
public class CanvasHolder {
    public final WrappedCanvas canvas = new WrappedCanvas();
}
