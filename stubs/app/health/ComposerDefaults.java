// Stands in for the runtime's "nothing remembered yet" marker, under the name some callers use.
package app.health;

public final class ComposerDefaults {
    public static final Object empty = ThemeConstants.EMPTY;

    private ComposerDefaults() {}
}
