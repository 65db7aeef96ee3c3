// Stands in for Compose foundation's Arrangement: where children go along a row or column (kind
// as in Layouts), and the gap between them in dp.
package app.health;

public class ArrangementSpec {
    public final byte kind;
    public final float spacing;

    public ArrangementSpec(byte kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }
}
