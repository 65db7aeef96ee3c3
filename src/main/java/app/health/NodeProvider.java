package app.health;

/** Makes nodes. */
public interface NodeProvider {
    Node create(NodeType modifiers, NodeArgs layoutFieldType);
}
