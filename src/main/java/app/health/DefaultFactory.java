package app.health;

/** Default values of locals, by kind: 24 the default style. */
public final class DefaultFactory implements ClickHandler {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object handle() {
        return DefaultHolder.DEFAULT_VALUE;
    }
}
