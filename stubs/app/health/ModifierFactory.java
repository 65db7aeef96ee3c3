// Stands in for Compose UI's Modifier companion (the empty chain), under a name callers use.
package app.health;

public interface ModifierFactory extends Modifier {
    ModifierFactory EMPTY = Modifier2.EMPTY;
}
