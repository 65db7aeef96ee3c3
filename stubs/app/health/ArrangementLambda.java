// Stands in for the alignment lambda of Compose foundation's Arrangement.spacedBy.
package app.health;

public final class ArrangementLambda {
    public final byte kind;

    public ArrangementLambda(byte kind) {
        this.kind = kind;
    }
}
