// Stands in for a Compose runtime state record holder with its mutation policy.
package app.health;

public final class StateWrapper {
    public final StatePolicy policy;

    public StateWrapper(StatePolicy policy) {
        this.policy = policy;
    }
}
