/*
 * Builds a single composition local provider from a DefaultFactory when the class loads.
 */
package app.health;

public abstract class StepsTheme {

    public static final LocalProvider DefaultStyle;

    static {
        DefaultFactory factory = new DefaultFactory((byte) 24);
        DefaultStyle = new LocalProvider(factory, (byte) 1);
    }
}
