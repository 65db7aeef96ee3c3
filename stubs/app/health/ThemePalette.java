// Stands in for a material3 palette holder, light (kind 0) or dark (kind 1).
package app.health;

public final class ThemePalette {
    public final Object colors;
    public final byte kind;

    public ThemePalette(Object colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }
}
