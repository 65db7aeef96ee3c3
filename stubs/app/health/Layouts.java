// Stands in for Compose foundation's Arrangement constants, under the name some callers use.
package app.health;

public final class Layouts {
    public static final ArrangementSpec START = Arrangements.start;
    public static final ArrangementSpec CENTER = Arrangements.center;

    private Layouts() {}
}
