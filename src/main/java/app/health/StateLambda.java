package app.health;

/** Click handlers by kind: 0 and 8 sync, 2 reloads the summary, 5, 6, 7 show the Home, Lab and About tabs. */
public final class StateLambda implements ClickAction {
    public final StateHolder state;
    public final byte kind;

    public StateLambda(StateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object handle() {
        switch (kind) {
            case 0:
            case 8:
                ((ScreenState) state).run((byte) 0);
                break;
            case 2:
                ((ScreenState) state).run((byte) 2);
                break;
            default:
                ((StateCell) state).setValue(TabKind.values()[kind - 5]);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
