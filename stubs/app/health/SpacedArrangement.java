// Stands in for Compose foundation's Arrangement.spacedBy: children packed at the start, a gap apart.
package app.health;

public final class SpacedArrangement extends ArrangementSpec {
    public SpacedArrangement(float spacing, Object alignment) {
        super(StackPolicy.TOP, spacing);
    }
}
