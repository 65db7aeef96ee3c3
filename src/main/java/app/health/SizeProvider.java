package app.health;

/** Marks a collection whose size comes from its own count; SizedAbstractSet implements it. */
public interface SizeProvider {}
