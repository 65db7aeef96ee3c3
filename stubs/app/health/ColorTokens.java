// Stands in for Compose UI (material icons): the ok icon, drawn as a plain solid diamond.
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
}
