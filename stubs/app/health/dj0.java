// Stands in for Compose UI's Modifier, under a name some callers use for it.
package app.health;

public interface dj0 extends Modifier {}
