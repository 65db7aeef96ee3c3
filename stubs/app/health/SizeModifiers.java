// Stands in for Compose foundation's size, fill and padding modifiers (sizes in dp).
package app.health;

/**
 * Gives fillMaxWidth and fillMaxSize as fixed fields, not Compose's functions taking a fraction,
 * and width starts a new chain instead of extending a modifier.
 */
public final class SizeModifiers {
    public static final Modifier2 fillMaxWidth = Modifier2.with(null, ModifierElement.fill(1f, Float.NaN));
    public static final Modifier2 fillMaxSize = Modifier2.with(null, ModifierElement.fill(1f, 1f));
    public static final Modifier2 FILL_WIDTH = fillMaxWidth;
    public static final Modifier2 FILL_SIZE = fillMaxSize;

    private SizeModifiers() {}

    public static Modifier2 size(Object modifier, float size) {
        return Modifier2.with(modifier, ModifierElement.size(size, size, size, size));
    }

    public static Modifier2 width(float width) {
        return Modifier2.with(null, ModifierElement.size(width, width, Float.NaN, Float.NaN));
    }

    public static Modifier2 height(float height) {
        return height(null, height);
    }

    public static Modifier2 height(Object modifier, float height) {
        return Modifier2.with(modifier, ModifierElement.size(Float.NaN, Float.NaN, height, height));
    }

    public static Modifier2 heightIn(Object modifier, float min) {
        return Modifier2.with(modifier, ModifierElement.size(Float.NaN, Float.NaN, min, Float.NaN));
    }

    public static Modifier2 padding(Object modifier, float all) {
        return Modifier2.with(modifier, ModifierElement.padding(all, all, all, all));
    }
}
