// Stands in for Compose UI's TextStyle, under a name callers declare it by.
package app.health;

public interface TextColor {}
