/*
 * Marker implementation with no members, usable wherever a Marker is required.
 */
package app.health;

public final class NoOpMarker implements Marker {}
