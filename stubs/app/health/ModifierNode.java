// Stands in for Compose UI's Modifier.Node: a node of a modifier chain and the layout node it is
// attached to.
package app.health;

public abstract class ModifierNode {
    public final ModifierNode node = this;
    public boolean isAttached;
    public LayoutNodeView layoutNode;
}
