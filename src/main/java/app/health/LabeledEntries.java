/*
 * Mutable holder of a label, a description and a list of entries, with null-tolerant value
 * equality on all three; hashCode uses the same fields so equal instances hash alike.
 */
package app.health;

import java.util.List;
import java.util.Objects;

public final class LabeledEntries {
    public String label;
    public String description;
    public List entries;

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabeledEntries)) return false;
        LabeledEntries e = (LabeledEntries) o;
        return Objects.equals(label, e.label) &&
               Objects.equals(description, e.description) &&
               Objects.equals(entries, e.entries);
    }

    public int hashCode() {
        return Objects.hash(label, description, entries);
    }
}
