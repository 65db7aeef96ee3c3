// Stands in for Compose UI (material icons): the steps icon, drawn as a plain solid circle.
package app.health;

import android.graphics.Path;

public final class Widgets {
    public static VectorIcon stepsIcon() {
        Path shape = new Path();
        shape.addCircle(12.0f, 12.0f, 9.0f, Path.Direction.CW);
        return VectorIcon.solid("Steps", shape);
    }
}
