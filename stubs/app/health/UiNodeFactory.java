// Stands in for Compose UI's layout node constructor as a function. The composer face builds the
// node with the host's context; called directly it has no context to build a view with.
package app.health;

public final class UiNodeFactory implements ClickHandler, NodeCreator {
    @Override
    public Object handle() {
        throw new IllegalStateException("Layout nodes are built by the composer, which knows the host's context");
    }
}
