// Stands in for Compose UI: a name some callers use for the composition locals a node holds.
package app.health;

public interface LocalValueMap {}
