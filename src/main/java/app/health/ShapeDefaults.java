/*
 * Builds rounded shapes that use one radius object for all four corners: a shared pill shape at 50
 * percent, and fixed-radius shapes made per call.
 */
package app.health;

public abstract class ShapeDefaults {
    public static final RoundedShape pillShape;

    static {
        PercentRadius percent = new PercentRadius(50.0f);
        pillShape = new RoundedShape(percent, percent, percent, percent);
    }

    public static final RoundedShape roundedShape(float f) {
        // Each call makes a new shape, and f goes to FixedRadius unchecked.
        FixedRadius radius = new FixedRadius(f);
        return new RoundedShape(radius, radius, radius, radius);
    }

    /** The name HealthSummaryContent calls roundedShape by. */
    public static final RoundedShape rounded(float f) {
        return roundedShape(f);
    }

}
