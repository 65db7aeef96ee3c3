// Stands in for Compose foundation's Arrangement.spacedBy: children packed at the start, a gap apart.
package app.health;

public final class va extends ArrangementSpec {
    public va(float spacing, Object alignment) {
        super(StackPolicy.TOP, spacing);
    }
}
