package app.health;

public final class ThemeConstants {
    /**
     * The runtime's single "nothing remembered yet" marker, shared by every reader.
     */
    public static final Object defaultStyle = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object EMPTY = defaultStyle;
}
