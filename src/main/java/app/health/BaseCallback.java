package app.health;

/** A callback type with no members of its own; ExtendedCallback extends it. */
public interface BaseCallback {}
