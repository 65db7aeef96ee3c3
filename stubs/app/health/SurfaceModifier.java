// Stands in for Compose UI's Shape, under the name cards take it by.
package app.health;

public interface SurfaceModifier extends ShapeValue {}
