package app.health;

/** The local of the saveable-state entry that owns the content below it. */
public final class StateLocals {
    public static final LocalProvider ownerLocal = new LocalProvider(() -> null, (byte) 1);

    private StateLocals() {}
}
