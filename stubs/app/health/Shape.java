// Stands in for Compose UI's Shape, under a name callers declare it by.
package app.health;

public interface Shape extends ShapeValue {}
