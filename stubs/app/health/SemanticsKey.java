// Stands in for Compose UI's SemanticsPropertyKey: the key of one semantics property.
package app.health;

public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
