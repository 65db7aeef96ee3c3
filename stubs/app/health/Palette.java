// Stands in for Compose UI: the named colours of Color's companion that the icons use.
package app.health;

public final class Palette {
    public static final long black = Color.black;
}
