// Stands in for material3 and Compose runtime entry points under short names: b is Card, g is
// LaunchedEffect, k is IconButton.
package app.health;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class d6 {
    private d6() {}

    /** Card: a column on a clipped, rounded background of the container colour, with a border, in the content colour. */
    public static void b(Object modifier, Object shape, SurfaceColor colors, Object elevation, BorderSpec border, Object content, Composer composer, int changed) {
        composer.startReplaceableGroup(-1179710345);
        ShapeValue cardShape = (ShapeValue) shape;
        Modifier2 chain = Modifier2.with(modifier, new ModifierElement(ModifierElement.CLIP, new float[0], 0L, cardShape, null));
        chain = Modifier2.with(chain, new ModifierElement(ModifierElement.BACKGROUND, new float[0], colors.containerColor, cardShape, null));
        if (border != null) {
            chain = Modifier2.with(chain, new ModifierElement(ModifierElement.BORDER, new float[] {border.width}, border.color, cardShape, null));
        }
        UiLayouts.layout(composer, StackPolicy.column(StackPolicy.TOP, 0f, -1f), chain, content, colors.contentColor);
        composer.end(false);
    }

    public static void k(ClickAction onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            Object content, Composer composer, int changed, int defaults) {
        Widgets.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }

    /** LaunchedEffect: runs the block in the composition's scope, again when the key changes. */
    public static void g(Object key, TwoArgCallback block, Composer composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }
}
