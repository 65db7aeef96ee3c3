// Stands in for Compose UI's layout scopes (ColumnScope, RowScope, BoxScope): what content lambdas
// of a layout get as their receiver.
package app.health;

public interface ComposeScope {
    ComposeScope INSTANCE = new Any();

    /** The one scope object, of every scope type. */
    final class Any implements ColumnScope, ItemScope {}
}
