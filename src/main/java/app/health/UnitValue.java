package app.health;

/** The value a block returns when it has nothing to give back. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;
    public static final UnitValue VALUE = INSTANCE;

    private UnitValue() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
