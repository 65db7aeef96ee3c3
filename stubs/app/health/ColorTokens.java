// Stands in for Compose UI (material icons): the ok icon, drawn as a plain solid diamond; and for
// Compose foundation's Canvas: a node sized by its modifier whose block draws on its canvas.
package app.health;

import android.graphics.Path;

public final class ColorTokens {
    public static VectorIcon okIcon() {
        Path shape = new Path();
        shape.moveTo(12.0f, 2.0f);
        shape.lineTo(22.0f, 12.0f);
        shape.lineTo(12.0f, 22.0f);
        shape.lineTo(2.0f, 12.0f);
        shape.close();
        return VectorIcon.solid("Ok", shape);
    }

    /** Canvas: the draw block gets a CanvasScope of the node's canvas and size. */
    public static void drawRing(Object modifier, Object onDraw, Composer composer, int changed) {
        Spacer.place(composer, Modifier2.with(modifier, new ModifierElement(ModifierElement.DRAW, new float[0], 0L, null, onDraw)));
    }

    public static void drawChart(Object modifier, Object onDraw, Composer composer, int changed) {
        drawRing(modifier, onDraw, composer, changed);
    }
}
