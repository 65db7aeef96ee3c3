package app.health;

/** The value an OptionalFlag carries. */
public interface Payload {}
