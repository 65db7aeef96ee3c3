package app.health;

/** A radius given as a percentage of the shape's shorter side. */
public final class PercentRadius implements CornerRadius {
    public final float percent;

    public PercentRadius(float percent) {
        this.percent = percent;
    }

    @Override
    public float toPx(float width, float height, float density) {
        return Math.min(width, height) * percent / 100f;
    }
}
