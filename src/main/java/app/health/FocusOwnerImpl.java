package app.health;

/** Keeps track of the focus target that currently has focus. */
public final class FocusOwnerImpl {
    public FocusTarget active;

    public FocusTarget activeTarget() {
        return active;
    }
}
