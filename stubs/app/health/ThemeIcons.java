// Stands in for Compose UI (material icons): the error icon, drawn as a plain solid triangle.
package app.health;

import android.graphics.Path;

public final class ThemeIcons {
    public static VectorIcon errorIcon() {
        Path shape = new Path();
        shape.moveTo(12.0f, 2.0f);
        shape.lineTo(22.0f, 21.0f);
        shape.lineTo(2.0f, 21.0f);
        shape.close();
        return VectorIcon.solid("Error", shape);
    }
}
