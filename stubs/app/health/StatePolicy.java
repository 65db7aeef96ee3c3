// Stands in for the Compose runtime's structural equality policy.
package app.health;

public final class StatePolicy {}
