/*
 * A fixed Density whose getDensity returns the stored value, so toDp divides pixels by it.
 */
package app.health;

/** A density given by its values. */
public final class DensityValue implements Density {
    public final float density;
    public final float fontScale;

    public DensityValue(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        // Example: density 2.5 makes toDp(100) return 40.
        return density;
    }
}
