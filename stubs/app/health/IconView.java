// Stands in for material3's Icon: a vector drawn in a layout node, 24 dp unless the modifier sizes
// it, in the tint (the content colour when the tint is 0 or unspecified).
package app.health;

public final class IconView {
    private IconView() {}

    public static void draw(Object icon, String description, Object modifier, long tint, Composer composer, int changed, int defaults) {
        long color = UiLocals.unset(tint) ? (Long) composer.consume(UiLocals.contentColor) : tint;
        Modifier2 chain = Modifier2.with(modifier, ModifierElement.size(24f, 24f, 24f, 24f));
        chain = Modifier2.with(chain, new ModifierElement(ModifierElement.DRAW, new float[0], color, null, (DrawContent) scope -> {
            CanvasScope canvas = (CanvasScope) scope;
            ((VectorIcon) icon).draw(canvas.canvas, canvas.width, canvas.height, UiColors.argb(color));
            return UnitValue.INSTANCE;
        }));
        UiLayouts.layout(composer, ContentMeasurePolicy.DEFAULT, chain, null, ComposeScope.INSTANCE);
    }
}
