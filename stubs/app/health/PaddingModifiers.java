// Stands in for Compose foundation's padding modifier (dp).
package app.health;

public final class PaddingModifiers {
    private PaddingModifiers() {}

    public static Modifier2 padding(Object modifier, float all) {
        return SizeModifiers.padding(modifier, all);
    }
}
