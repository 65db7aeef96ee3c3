package app.health;

/** A callback type with no members of its own; SessionCallback extends it. */
public interface CallbackBase {}
