/*
 * Answers a ClickHandler query for a focused host: kind 0 returns the host's focusRequester, and
 * any other kind returns the focus bounds of its target. Bounds are null when the node is
 * detached, in status 3, or when no focus target is active. A focused node measures itself;
 * otherwise the active focus target is measured in the node's coordinates.
 */
package app.health;

public final class FocusBoundsProvider implements ClickHandler {
  public final byte kind;
  public final FocusedHost host;

  public FocusBoundsProvider(FocusedHost host, byte kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final Object handle() {
    switch (this.kind) {
      case 0:
        return this.host.focusRequester;
      default: {
        FocusTarget node = this.host.focusTarget;
        boolean attached = ((NodeState) node).node.attached;
        FocusBounds bounds = null;
        if (attached) {
          FocusStatus focusStatus = node.status();
          int ordinal = focusStatus.ordinal();
          if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
              Logger.unreachable();
            }
          } else if (focusStatus.isFocused()) {
            bounds = node.bounds(null);
          } else {
            FocusTarget focusOwner = ((FocusOwnerImpl) NodeUtils.requireOwner(node).getFocusOwner()).activeTarget();
            if (focusOwner != null) {
              bounds = focusOwner.bounds(NodeUtils.requireCoordinates(node));
            }
          }
        }
        return bounds;
      }
    }
  }
}
