package app.health;

public final class ThemeConstants {
    /**
     * A single shared instance, created when the class loads and reused by every reader.
     */
    public static final Modifier2 defaultStyle = new Modifier2((byte) 20);
}
