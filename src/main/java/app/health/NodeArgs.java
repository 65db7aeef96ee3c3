package app.health;

/** The second argument of NodeProvider.create. */
public interface NodeArgs {}
