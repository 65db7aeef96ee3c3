// Stands in for Compose UI (material icons): the distance icon, drawn as a plain solid square.
package app.health;

import android.graphics.Path;

public final class IconSet {
    public static VectorIcon distanceIcon() {
        Path shape = new Path();
        shape.addRect(3.0f, 3.0f, 21.0f, 21.0f, Path.Direction.CW);
        return VectorIcon.solid("Distance", shape);
    }
}
