// Stands in for Compose UI's ComposeUiNode: its Companion holds the node constructor and setters.
package app.health;

public final class UiNode {
    public static final Object Companion = ChartNodes.constructor;

    private UiNode() {}
}
