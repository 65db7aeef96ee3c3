// Stands in for Compose UI's dialog content (kind 1): the latest content, in the dialog layout.
package app.health;

public final class StateContent implements TwoArgCallback {
    public final StateHolder content;
    public final byte kind;

    public StateContent(StateHolder content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiUtils.wrapWithLayout(Modifier2.EMPTY, (ComposeLambda) content.getValue(), (Composer) composer, 6);
        return UnitValue.INSTANCE;
    }
}
