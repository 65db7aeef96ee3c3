// Stands in for Compose UI's Color.Unspecified.
package app.health;

public final class ColorValues {
    public static final long NEUTRAL = 16L;

    private ColorValues() {}
}
