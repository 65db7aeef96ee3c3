// Stands in for material3's Surface: its content in a box on a background of the colour clipped to
// the shape, with an optional border, in the content colour (the colour's own when 0), and for its
// Card. Elevation is not drawn here.
package app.health;

public final class CardSurface {
    private CardSurface() {}

    public static void render(Object modifier, Object shape, long color, long contentColor, float elevation, BorderSpec border, Object content, Composer composer, int changed, int defaults) {
        UiLayouts.layout(composer, StackPolicy.box(-1f, -1f, true), chain(modifier, (ShapeValue) shape, color, border), content, UiLocals.unset(contentColor) ? SurfaceColorDefaults.contentFor(color, composer) : contentColor);
    }

    /** Card: a column on a clipped, rounded background of the container colour, with a border, in the content colour. */
    public static void card(Object modifier, Object shape, SurfaceColor colors, Object elevation, BorderSpec border, Object content, Composer composer, int changed) {
        composer.startReplaceableGroup(-1179710345);
        UiLayouts.layout(composer, StackPolicy.column(StackPolicy.TOP, 0f, -1f), chain(modifier, (ShapeValue) shape, colors.containerColor, border), content, colors.contentColor);
        composer.end(false);
    }

    /** The modifier clipped to the shape, on a background of the colour, with the border if any. */
    private static Modifier2 chain(Object modifier, ShapeValue shape, long color, BorderSpec border) {
        Modifier2 chain = Modifier2.with(modifier, new ModifierElement(ModifierElement.CLIP, new float[0], 0L, shape, null));
        chain = Modifier2.with(chain, new ModifierElement(ModifierElement.BACKGROUND, new float[0], color, shape, null));
        if (border != null) {
            chain = Modifier2.with(chain, new ModifierElement(ModifierElement.BORDER, new float[] {border.width}, border.color, shape, null));
        }
        return chain;
    }
}
