// Stands in for Compose UI: ImageVector as the status row declares it; VectorIcon is the implementation.
package app.health;

public interface ContentColor extends m50 {}
