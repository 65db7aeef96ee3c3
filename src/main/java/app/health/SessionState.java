/*
 * Holds an owner together with a new ChangeSet and a dirty flag that starts false.
 */
package app.health;

public final class SessionState {
    public final StateOwner owner;
    public final ChangeSet pendingChanges = new ChangeSet();
    public boolean dirty = false;

    public SessionState(StateOwner owner) {
        this.owner = owner;
    }
}
