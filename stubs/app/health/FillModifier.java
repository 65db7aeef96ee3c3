// Stands in for Compose UI's Modifier, under a name callers declare fill modifiers by.
package app.health;

public interface FillModifier extends Modifier {}
