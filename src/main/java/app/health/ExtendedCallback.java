/*
 * Marker interface: a BaseCallback subtype that declares nothing further.
 */
package app.health;

public interface ExtendedCallback extends BaseCallback {}
