// Stands in for Compose UI: the app logo vector (no path data given), drawn as a plain solid hexagon.
package app.health;

import android.graphics.Path;

public final class ComposeUtils {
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
