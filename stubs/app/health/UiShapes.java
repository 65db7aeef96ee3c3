// Stands in for Compose UI's shape outlines: the path of a shape in a rectangle.
package app.health;

import android.graphics.Path;
import android.graphics.RectF;

public final class UiShapes {
    private UiShapes() {}

    /** The outline of the shape in the rectangle; no shape is the rectangle itself. */
    public static Path path(ShapeValue shape, RectF rect, float density) {
        Path path = new Path();
        if (shape instanceof RoundedShape) {
            RoundedShape rounded = (RoundedShape) shape;
            float w = rect.width();
            float h = rect.height();
            float a = rounded.topStart.toPx(w, h, density);
            float b = rounded.topEnd.toPx(w, h, density);
            float c = rounded.bottomEnd.toPx(w, h, density);
            float e = rounded.bottomStart.toPx(w, h, density);
            path.addRoundRect(rect, new float[] {a, a, b, b, c, c, e, e}, Path.Direction.CW);
        } else {
            path.addRect(rect, Path.Direction.CW);
        }
        return path;
    }
}
