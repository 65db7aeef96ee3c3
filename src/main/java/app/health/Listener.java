package app.health;

/** A listener with no members of its own; ChangeListener and ListenerHolder use it. */
public interface Listener {}
