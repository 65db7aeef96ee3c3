// Stands in for Compose UI: a name some callers use for a layout node setter.
package app.health;

public interface NodeUpdater {}
