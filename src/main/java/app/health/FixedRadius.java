/*
 * A corner radius that ignores the shape's size: dp times density.
 */
package app.health;

/** A radius given in dp. */
public final class FixedRadius implements CornerRadius {
    public final float dp;

    public FixedRadius(float dp) {
        this.dp = dp;
    }

    @Override
    public float toPx(float width, float height, float density) {
        // Example: 8 dp at density 2 gives 16 px.
        return dp * density;
    }
}
