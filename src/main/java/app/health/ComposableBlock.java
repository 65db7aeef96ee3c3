package app.health;

/** A composable lambda under the name MainActivity and some composables use for it. */
public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
