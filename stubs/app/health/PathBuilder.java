// Stands in for Compose UI: PathBuilder, which records path commands as nodes.
package app.health;

import java.util.ArrayList;

public class PathBuilder {
    /** One command, by its SVG letter (M, L, l, h, v, c, Z), with its arguments. */
    public record Node(char command, float... args) {}

    public final byte kind;
    public final ArrayList<Node> nodes = new ArrayList<>();

    public PathBuilder(byte kind) {
        this.kind = kind;
    }

    public void moveTo(float x, float y) {
        nodes.add(new Node('M', x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new Node('L', x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new Node('l', dx, dy));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new Node('h', dx));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new Node('v', dy));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new Node('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void close() {
        nodes.add(new Node('Z'));
    }
}
