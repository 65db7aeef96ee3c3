package app.health;

/** A node a NodeProvider makes. */
public interface Node {}
