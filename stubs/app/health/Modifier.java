// Stands in for Compose UI's Modifier: an ordered chain of elements that a layout node applies.
package app.health;

public interface Modifier {
    /** This chain followed by the other's elements. */
    Modifier then(Modifier other);
}
