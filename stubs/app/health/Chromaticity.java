// Stands in for Compose UI's WhitePoint (ui-graphics colour spaces): a white point as CIE xy
// chromaticity coordinates.
package app.health;

public final class Chromaticity {
    public final float x;
    public final float y;

    public Chromaticity(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
