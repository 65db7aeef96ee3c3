/*
 * Looks up a node's owner or its coordinates, and throws IllegalStateException when the node lacks
 * them.
 */
package app.health;

/** Lookups that need an attached node. */
public final class NodeUtils {
    private NodeUtils() {}

    public static NodeOwner requireOwner(NodeState node) {
        // node.node is the NodeState itself.
        NodeOwner owner = node.node.owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    public static NodeCoordinates requireCoordinates(NodeState node) {
        NodeCoordinates coordinates = node.node.coordinates;
        // A node must both be attached and have coordinates; if either is missing, this throws.
        if (!node.node.attached || coordinates == null) {
            throw new IllegalStateException("This node is not attached.");
        }
        return coordinates;
    }
}
