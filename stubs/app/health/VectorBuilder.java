// Stands in for Compose UI: ImageVector.Builder (24x24 dp, 24x24 viewport) and its addPath.
package app.health;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;

public class VectorBuilder {
    public final String name;
    public final boolean autoMirror;
    private final ArrayList<VectorIcon.FilledPath> paths = new ArrayList<>();

    public VectorBuilder(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    /** Adds the path the nodes describe, filled with the brush's colour. */
    public static void addPath(VectorBuilder builder, ArrayList<PathBuilder.Node> nodes, SolidFill fill) {
        builder.paths.add(new VectorIcon.FilledPath(toPath(nodes), GraphicsConversions.toArgb(fill.color)));
    }

    public VectorIcon build() {
        return new VectorIcon(name, 24.0f, 24.0f, 24.0f, 24.0f, autoMirror, List.copyOf(paths));
    }

    private static Path toPath(List<PathBuilder.Node> nodes) {
        Path path = new Path();
        // current point and the start of the current subpath, which close returns to
        float x = 0, y = 0, startX = 0, startY = 0;
        for (PathBuilder.Node node : nodes) {
            float[] a = node.args();
            switch (node.command()) {
                case 'M':
                    x = startX = a[0];
                    y = startY = a[1];
                    path.moveTo(x, y);
                    break;
                case 'L':
                    path.lineTo(x = a[0], y = a[1]);
                    break;
                case 'l':
                    path.lineTo(x += a[0], y += a[1]);
                    break;
                case 'h':
                    path.lineTo(x += a[0], y);
                    break;
                case 'v':
                    path.lineTo(x, y += a[0]);
                    break;
                case 'c':
                    path.cubicTo(x + a[0], y + a[1], x + a[2], y + a[3], x += a[4], y += a[5]);
                    break;
                default:
                    path.close();
                    x = startX;
                    y = startY;
            }
        }
        return path;
    }
}
