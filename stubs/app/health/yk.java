// Stands in for Compose UI: a name some callers use for the layout node constructor.
package app.health;

public interface yk {}
