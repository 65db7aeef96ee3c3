package app.health;

/** The node NodeFactory makes, whatever it is asked for. */
public final class DefaultNode implements Node {}
