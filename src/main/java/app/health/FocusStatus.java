package app.health;

/** A focus target's state; ACTIVE and CAPTURED are focused. */
public enum FocusStatus {
    ACTIVE,
    ACTIVE_PARENT,
    CAPTURED,
    INACTIVE;

    public boolean isFocused() {
        return this == ACTIVE || this == CAPTURED;
    }
}
