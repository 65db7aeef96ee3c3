// Stands in for Compose UI's Alignment, under a name callers declare it by.
package app.health;

public interface HorizontalAlignment {}
