// Stands in for Compose UI's DrawScope: the canvas a draw block draws on, its size in pixels and
// the density.
package app.health;

import android.graphics.Canvas;

public class CanvasScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final float density;

    public CanvasScope(Canvas canvas, float width, float height, float density) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
