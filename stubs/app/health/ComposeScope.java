// Stands in for Compose UI's layout scopes (ColumnScope, RowScope, BoxScope): what content lambdas
// of a layout get as their receiver.
package app.health;

public interface ComposeScope {
    ComposeScope INSTANCE = new ComposeScope() {};
}
