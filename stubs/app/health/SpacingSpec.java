// Stands in for Compose foundation's Arrangement.spacedBy: children packed at the start, a gap apart.
package app.health;

public final class SpacingSpec extends ArrangementSpec {
    public SpacingSpec(float spacing, Object alignment) {
        super(StackPolicy.TOP, spacing);
    }
}
