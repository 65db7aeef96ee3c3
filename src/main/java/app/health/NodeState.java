package app.health;

/** A node's attachment: the owner and layout coordinates it has while attached. */
public abstract class NodeState {
    public final NodeState node = this;
    public boolean attached;
    public NodeOwner owner;
    public NodeCoordinates coordinates;
}
