// Stands in for Compose UI's CornerBasedShape, under a name callers declare it by.
package app.health;

public interface CornerShape extends ShapeValue {}
