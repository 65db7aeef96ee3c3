/*
 * Marker interface that adds no members to CallbackBase.
 */
package app.health;

public interface SessionCallback extends CallbackBase {
}
