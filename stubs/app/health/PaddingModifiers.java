// Stands in for Compose foundation's padding modifier (dp); also holds the app's content of
// ScreenContentLambda case 0's surface: case 1's loading box.
package app.health;

public final class PaddingModifiers {
    public static final ComposableLambda defaultFill = new ComposableLambda(1068423211, false, new ScreenContentLambda((byte) 1));

    private PaddingModifiers() {}

    public static Modifier2 padding(Object modifier, float all) {
        return SizeModifiers.padding(modifier, all);
    }
}
