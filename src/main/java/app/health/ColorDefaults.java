package app.health;

/** Default colours (packed longs). */
public final class ColorDefaults {
    /** Black, the default ambient and spot shadow colour of a layer. */
    public static final long defaultColor = Color.black;
}
