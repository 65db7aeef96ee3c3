package app.health;

/** Makes nodes. */
public interface NodeProvider extends NodeCreator, yk {
    Node create(NodeType modifiers, NodeArgs layoutFieldType);
}
