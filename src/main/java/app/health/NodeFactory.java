/*
 * Node provider that ignores both arguments and returns a new DefaultNode on each call.
 */
package app.health;

public final class NodeFactory implements NodeProvider {

    @Override
    public final Node create(NodeType modifiers, NodeArgs layoutFieldType) {
        return new DefaultNode();
    }
}
