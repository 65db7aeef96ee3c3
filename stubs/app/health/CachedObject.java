// Stands in for a Compose UI cached value (UiUtils holds two caches).
package app.health;

public final class CachedObject {}
