// Stands in for Compose runtime's rememberComposableLambda, under the name some callers use.
package app.health;

public final class ComposableFactory {
    private ComposableFactory() {}

    public static ComposableBlock lambda(int key, Object block, Composer composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }
}
