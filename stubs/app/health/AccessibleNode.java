// Stands in for Compose UI's SemanticsNode: a node's semantics, its bounds in the root and its
// children.
package app.health;

import java.util.List;

public final class AccessibleNode {
    private final SemanticsConfig config;
    private final FocusBounds bounds;
    private final List<AccessibleNode> children;

    public AccessibleNode(SemanticsConfig config, FocusBounds bounds, List<AccessibleNode> children) {
        this.config = config;
        this.bounds = bounds;
        this.children = children;
    }

    public SemanticsConfig config() {
        return config;
    }

    /** The bounds in the root, in pixels. */
    public FocusBounds layoutBounds() {
        return bounds;
    }

    /**
     * The node's children in order. The options choose merged, replaced or fake children, which
     * the stand-in does not have, so every option gives the same list.
     */
    public static List<AccessibleNode> children(int options, AccessibleNode node) {
        return node.children;
    }
}
