package app.health;

/** The owner whose pending changes a SessionState holds. */
public interface StateOwner {}
