package app.health;

/** A restart block under the name some composables give its call. */
public interface ComposeCallback extends TwoArgCallback {
    Object invokeRender(Object composer, Object changed);

    @Override
    default Object invoke(Object composer, Object changed) {
        return invokeRender(composer, changed);
    }
}
