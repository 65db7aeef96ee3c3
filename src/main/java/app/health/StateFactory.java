package app.health;

/** Makes the runtime's mutable states. */
public final class StateFactory {
    private StateFactory() {}

    public static StateCell createState(Object value) {
        return new StateCell(value);
    }
}
