// Stands in for Compose UI's Modifier companion (the empty chain), under a name callers use.
package app.health;

public interface EmptyModifier extends Modifier {
    EmptyModifier INSTANCE = Modifier2.EMPTY;
}
