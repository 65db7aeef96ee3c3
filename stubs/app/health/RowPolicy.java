// Stands in for Compose UI's MeasurePolicy, under a name callers declare it by.
package app.health;

public interface RowPolicy {}
