// Stands in for Compose UI helpers: the app logo vector (no path data given, drawn as a plain solid
// hexagon), border strokes, remembered composable lambdas and modifier materialization.
package app.health;

import android.graphics.Path;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** A border stroke of the given width (dp) and colour. */
    public static BorderSpec border(float width, long color) {
        return new BorderSpec(width, color);
    }

    /** A composable lambda remembered at this place in the composition, pointed at the block. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ThemeConstants.EMPTY) {
            remembered = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableLambda) remembered).update(block);
        }
        return (ComposableBlock) remembered;
    }

    /** The modifier as the node takes it; composed modifiers are not used here. */
    public static Modifier2 materializeModifier(Composer composer, Object modifier) {
        return modifier == null ? Modifier2.EMPTY : (Modifier2) modifier;
    }

    public static VectorIcon appLogo() {
        Path shape = new Path();
        shape.moveTo(12.0f, 2.0f);
        shape.lineTo(20.66f, 7.0f);
        shape.lineTo(20.66f, 17.0f);
        shape.lineTo(12.0f, 22.0f);
        shape.lineTo(3.34f, 17.0f);
        shape.lineTo(3.34f, 7.0f);
        shape.close();
        return VectorIcon.solid("AppLogo", shape);
    }
}
