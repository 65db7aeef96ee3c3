// Stands in for a Compose runtime sentinel object.
package app.health;

public final class MarkerObject {}
