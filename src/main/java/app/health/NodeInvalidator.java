/*
 * Holds two node vectors for an owner and queues one invalidateNodes callback on the host's
 * pendingActions list. invalidationPending keeps it from queueing again.
 */
package app.health;

public final class NodeInvalidator {
    public final NodeOwner owner;
    public final NodeHost host;
    public final NodeVector pendingNodes;
    public final NodeVector scratchNodes;
    public boolean invalidationPending;

    public NodeInvalidator(NodeOwner owner, NodeHost host) {
        this.owner = owner;
        this.host = host;
        NodeVector emptyVector = NodeVectors.empty;
        this.pendingNodes = new NodeVector();
        this.scratchNodes = new NodeVector();
    }

    public final void scheduleInvalidation() {
        // Calls made while invalidationPending is true return without touching the action list.
        if (!this.invalidationPending) {
            // A bound reference to invalidateNodes on this instance.
            MethodReference node = new MethodReference(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 1);
            ActionList actions = this.host.pendingActions;
            // queue the callback only once
            if (actions.indexOf(node) < 0) {
                actions.add(node);
            }
            // Set even when the reference was already in the list.
            this.invalidationPending = true;
        }
    }
}
