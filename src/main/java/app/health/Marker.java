package app.health;

/** A plain marker object, used as a sentinel or a lock. */
public interface Marker {}
