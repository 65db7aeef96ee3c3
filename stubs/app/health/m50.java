// Stands in for Compose UI: ImageVector under its short name; VectorIcon is the implementation.
package app.health;

import android.graphics.Canvas;

public interface m50 {
    /** Draws the icon scaled to the size; a tint of 0 keeps the paths' own colours. */
    void draw(Canvas canvas, float widthPx, float heightPx, int tintArgb);
}
