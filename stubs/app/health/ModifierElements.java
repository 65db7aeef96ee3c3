// Stands in for Compose foundation's common modifiers, as chains.
package app.health;

public final class ModifierElements {
    private ModifierElements() {}

    public static Modifier2 fillWidth() {
        return Modifier2.with(null, ModifierElement.fill(1f, Float.NaN));
    }
}
