package app.health;

/** A navigation request that NavigationNode matches against. */
public interface NavRequest {}
