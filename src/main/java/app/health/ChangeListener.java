/*
 * Marker subtype of Listener that adds no members of its own.
 */
package app.health;

public interface ChangeListener extends Listener {
}
