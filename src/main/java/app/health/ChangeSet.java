package app.health;

/** A set of changed ids, pending in a SessionState. */
public final class ChangeSet {}
