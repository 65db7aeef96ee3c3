// Stands in for Compose UI: ImageVector, a named vector icon of filled paths in a viewport.
package app.health;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.List;

public final class VectorIcon {
    /** One path of the icon with its fill colour (ARGB). */
    public record FilledPath(Path path, int argb) {}

    public final String name;
    /** Default size in dp. */
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final boolean autoMirror;
    public final List<FilledPath> paths;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            boolean autoMirror, List<FilledPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    /** A 24x24 icon of one black shape given in viewport units (for icons that have no path data). */
    public static VectorIcon solid(String name, Path shape) {
        return new VectorIcon(name, 24.0f, 24.0f, 24.0f, 24.0f, false, List.of(new FilledPath(shape, 0xFF000000)));
    }

    /** Draws the icon scaled to the size; a tint of 0 keeps the paths' own colours. */
    public void draw(Canvas canvas, float widthPx, float heightPx, int tintArgb) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int save = canvas.save();
        canvas.scale(widthPx / viewportWidth, heightPx / viewportHeight);
        for (FilledPath filled : paths) {
            paint.setColor(tintArgb != 0 ? tintArgb : filled.argb());
            canvas.drawPath(filled.path(), paint);
        }
        canvas.restoreToCount(save);
    }
}
