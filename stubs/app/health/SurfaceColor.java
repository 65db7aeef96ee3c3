// Stands in for material3's CardColors: a card's container and content colours.
package app.health;

/**
 * Holds only the enabled colours; material3's CardColors also carries disabled container and
 * content colours.
 */
public final class SurfaceColor {
    public final long containerColor;
    public final long contentColor;

    public SurfaceColor(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SurfaceColor && ((SurfaceColor) other).containerColor == containerColor
                && ((SurfaceColor) other).contentColor == contentColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(containerColor) * 31 + Long.hashCode(contentColor);
    }
}
