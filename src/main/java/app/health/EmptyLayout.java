package app.health;

/** A placement block that places nothing. */
public final class EmptyLayout implements DrawContent {
    public static final EmptyLayout NO_PLACEMENT = new EmptyLayout();

    private EmptyLayout() {}

    @Override
    public Object apply(Object scope) {
        return UnitValue.INSTANCE;
    }
}
