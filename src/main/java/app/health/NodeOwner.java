package app.health;

/** The owner that attached nodes belong to. */
public interface NodeOwner {
    FocusOwnerImpl getFocusOwner();
}
