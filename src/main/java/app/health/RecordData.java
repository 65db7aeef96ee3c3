/*
 * An immutable holder of one record's nine fields; nothing is computed or checked, and every field
 * stays public so readers and copy builders can reach it.
 */
package app.health;

/** One record's fields; RecordFactory.copyWith builds a changed copy. */
public final class RecordData {
    public final int type;
    public final int unit;
    /** A packed value: see RecordConstants. */
    public final long time;
    public final ZoneInfo zone;
    public final SourceInfo seq;
    public final MetadataInfo prio;
    public final int source;
    public final int extra;
    public final ExtraInfo meta;

    /**
     * Each argument is assigned to its own field as given, so null parts and any int values are
     * kept unchanged.
     */
    public RecordData(int type, int unit, long time, ZoneInfo zone, SourceInfo seq, MetadataInfo prio, int source, int extra, ExtraInfo meta) {
        this.type = type;
        this.unit = unit;
        this.time = time;
        this.zone = zone;
        this.seq = seq;
        this.prio = prio;
        this.source = source;
        this.extra = extra;
        this.meta = meta;
    }
}
