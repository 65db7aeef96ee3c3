// Stands in for Compose UI: ImageVector.Builder under its short names (a addPath, b build).
package app.health;

import java.util.ArrayList;

public final class l50 extends VectorBuilder {
    public l50(String name, boolean autoMirror) {
        super(name, autoMirror);
    }

    public static void a(VectorBuilder builder, ArrayList<PathBuilder.Node> nodes, SolidFill fill) {
        addPath(builder, nodes, fill);
    }

    public VectorIcon b() {
        return build();
    }
}
