// Stands in for Compose UI's layout scopes, under a name callers cast to.
package app.health;

public interface ColumnScope extends ComposeScope {}
