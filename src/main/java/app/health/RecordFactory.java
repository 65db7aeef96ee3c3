/*
 * Builds a RecordData with chosen fields replaced. A zero int, a null object or a time whose
 * masked bits are all zero means "keep the current value". When no argument would change anything,
 * the same instance is returned, so a caller can compare references to detect an update that
 * changed nothing.
 */
package app.health;

public abstract class RecordFactory {
    public static final int DEFAULT_INT;
    public static final long DEFAULT_MASK;

    static {
        DEFAULT_INT = 0;
        TableEntry[] entries = RecordConstants.table;
        DEFAULT_MASK = RecordConstants.defaultValue;
    }

    public static final RecordData copyWith(RecordData recordData, int type, int unit, long time, ZoneInfo zone, SourceInfo seq, MetadataInfo prio, int source, int extra, ExtraInfo meta) {
        // A type of 0 means unchanged; any other type that differs from the current one skips the
        // shortcut and always builds a new instance.
        if (type == 0 || type == recordData.type) {
            TableEntry[] entries = RecordConstants.table;
            // Nothing to change: every argument is unset or equal to the current value.
            if (((time & 0xff00000000L) == 0L || RecordConstants.sameValue(time, recordData.time))
                    && (zone == null || zone.equals(recordData.zone))
                    && (unit == 0 || unit == recordData.unit)
                    && (seq == null || seq.equals(recordData.seq))
                    && (prio == null || prio.equals(recordData.prio))
                    && (source == 0 || source == recordData.source)
                    && (extra == 0 || extra == recordData.extra)
                    && (meta == null || meta.equals(recordData.meta))) {
                return recordData;
            }
        }
        TableEntry[] entries = RecordConstants.table;
        // A time counts as set only if a bit within 0xff00000000 is set. For example, a time of 5
        // keeps the current time, while 0x100000000 replaces it.
        long time2 = (time & 0xff00000000L) == 0L ? recordData.time : time;
        ZoneInfo zone2 = zone == null ? recordData.zone : zone;
        int type2 = type == 0 ? recordData.type : type;
        int unit2 = unit == 0 ? recordData.unit : unit;
        SourceInfo currentSeq = recordData.seq;
        // A null argument keeps the current seq, and a non-null argument replaces it, so seq
        // behaves like the other object fields.
        SourceInfo seq2 = currentSeq != null && seq == null ? currentSeq : seq;
        MetadataInfo prio2 = prio == null ? recordData.prio : prio;
        int source2 = source == 0 ? recordData.source : source;
        int extra2 = extra == 0 ? recordData.extra : extra;
        ExtraInfo meta2 = meta == null ? recordData.meta : meta;
        return new RecordData(type2, unit2, time2, zone2, seq2, prio2, source2, extra2, meta2);
    }
}
