package app.health;

/** A click handler chosen by kind; kind 2 (the daily motivation card's icon button) runs the action it wraps. */
public final class ActionCallbackLambda implements ClickHandler {
    public final ClickHandler action;
    public final byte kind;

    public ActionCallbackLambda(ClickHandler action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object handle() {
        action.handle();
        return UnitValue.INSTANCE;
    }
}
