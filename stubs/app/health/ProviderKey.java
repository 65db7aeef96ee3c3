// Stands in for Compose UI's CompositionLocalConsumerModifierNode: a modifier node that reads
// composition locals at its layout node.
package app.health;

public interface ProviderKey {
}
