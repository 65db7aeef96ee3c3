package app.health;

/** The first argument of NodeProvider.create. */
public interface NodeType {}
