// Stands in for Compose UI: PathBuilder under its short names (p moveTo, n lineTo, o lineToRelative, e close).
package app.health;

import java.util.ArrayList;

public final class x3 extends PathBuilder {
    public final ArrayList<Node> f = nodes;

    public x3(byte kind) {
        super(kind);
    }

    public void p(float x, float y) {
        moveTo(x, y);
    }

    public void n(float x, float y) {
        lineTo(x, y);
    }

    public void o(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void e() {
        close();
    }
}
