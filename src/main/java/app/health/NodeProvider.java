/*
 * Makes a Node from a NodeType and its NodeArgs.
 */
package app.health;

/** Makes nodes. */
public interface NodeProvider extends NodeCreator {
    Node create(NodeType modifiers, NodeArgs layoutFieldType);
}
