// Stands in for Compose animation's Easing.
package app.health;

public interface Easing {}
