/*
 * Pairs a record id with the package that wrote it; equals, hashCode and toString all read both
 * fields, so two objects with equal strings are equal and hash alike.
 */
package app.health;

import java.util.Objects;

/** A record's id and the package of the app that wrote it. */
public final class RecordMetadata {
    public final String id;
    public final String dataOrigin;

    public RecordMetadata(String id, String dataOrigin) {
        this.id = id;
        this.dataOrigin = dataOrigin;
    }

    @Override
    public boolean equals(Object other) {
        // equals is called on this object's own fields, so id and dataOrigin must be non-null.
        return other instanceof RecordMetadata && id.equals(((RecordMetadata) other).id) && dataOrigin.equals(((RecordMetadata) other).dataOrigin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, dataOrigin);
    }

    @Override
    public String toString() {
        return "Metadata(id=" + id + ", dataOrigin=" + dataOrigin + ")";
    }
}
