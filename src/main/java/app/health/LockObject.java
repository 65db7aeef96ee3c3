package app.health;

/** A plain object whose monitor guards shared state. */
public final class LockObject {}
