// Stands in for Compose UI's Modifier companion: the empty chain.
package app.health;

public final class ModifierRoot {
    public static final Modifier2 INSTANCE = Modifier2.EMPTY;

    private ModifierRoot() {}
}
