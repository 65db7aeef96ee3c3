// Stands in for Compose UI's SemanticsConfiguration: the semantics properties set on a node.
package app.health;

public final class SemanticsConfig {
    public final SemanticsValues values = new SemanticsValues();
}
