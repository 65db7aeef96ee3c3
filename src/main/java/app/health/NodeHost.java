package app.health;

/** Holds the actions queued to run later. */
public final class NodeHost {
    public final ActionList pendingActions = new ActionList();
}
