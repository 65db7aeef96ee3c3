package app.health;

/** A Health Connect record. */
public interface HealthRecord {}
