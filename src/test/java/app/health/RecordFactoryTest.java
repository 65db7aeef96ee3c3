/*
 * Checks RecordFactory.copyWith, which lays its arguments over a base RecordData. Zero, null and
 * RecordConstants.defaultValue each mean keep the base's field. When every argument is unset or
 * equal to the base's value, the base itself comes back instead of a copy.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RecordFactoryTest {
    /**
     * Puts 1 in the high 32 bits and the raw bits of 2f in the low 32, giving a time distinct from
     * a plain 0L.
     */
    private static final long TIME = (1L << 32) | Float.floatToRawIntBits(2f);
    private final ZoneInfo zone = new ZoneInfo();
    private final SourceInfo seq = new SourceInfo();
    /**
     * The fields in constructor order are type 3, unit 1, time, zone, seq, prio, source 2, extra 1
     * and meta.
     */
    private final RecordData base = new RecordData(3, 1, TIME, zone, seq, new MetadataInfo(), 2, 1, new ExtraInfo());

    /**
     * Fixes prio to null and extra to 0, both meaning unchanged, so each call varies only the
     * listed fields.
     */
    private RecordData copy(int type, int unit, long time, ZoneInfo z, SourceInfo s, int source) {
        return RecordFactory.copyWith(base, type, unit, time, z, s, null, source, 0, null);
    }

    @Test
    public void sameInstanceWhenNothingChanges() {
        assertSame(base, copy(0, 0, RecordConstants.defaultValue, null, null, 0));
        assertSame(base, copy(3, 1, TIME, zone, seq, 2));
        assertSame(base, RecordFactory.copyWith(base, 0, 0, 0L, null, null, base.prio, 0, 1, base.meta));
    }

    @Test
    public void copiesChangedFieldsAndKeepsUnsetOnes() {
        // Only the type changes. Every other field comes from base, including the time, which is
        // passed as 0L.
        RecordData c = copy(5, 0, 0L, null, null, 0);
        assertNotSame(base, c);
        assertEquals(5, c.type);
        assertEquals(1, c.unit);
        assertEquals(TIME, c.time);
        assertSame(zone, c.zone);
        assertSame(seq, c.seq);
        assertSame(base.prio, c.prio);
        assertEquals(2, c.source);
        assertEquals(1, c.extra);
        assertSame(base.meta, c.meta);

        // Same low half as TIME but 2 in the high 32 bits, so the time counts as changed.
        long other = (2L << 32) | Float.floatToRawIntBits(2f);
        assertEquals(other, copy(0, 0, other, null, null, 0).time);
        ZoneInfo z = new ZoneInfo();
        assertSame(z, copy(0, 0, 0L, z, null, 0).zone);
        assertEquals(7, copy(0, 7, 0L, null, null, 0).unit);
        assertEquals(9, copy(0, 0, 0L, null, null, 9).source);
        SourceInfo s = new SourceInfo();
        assertSame(s, copy(0, 0, 0L, null, s, 0).seq);
        MetadataInfo p = new MetadataInfo();
        ExtraInfo m = new ExtraInfo();
        RecordData c2 = RecordFactory.copyWith(base, 0, 0, 0L, null, null, p, 0, 4, m);
        assertSame(p, c2.prio);
        assertEquals(4, c2.extra);
        assertSame(m, c2.meta);

        // A base with no seq shows that a new seq is taken, and that passing null leaves the seq
        // null.
        RecordData noSeq = new RecordData(3, 1, TIME, zone, null, null, 2, 1, null);
        assertSame(s, RecordFactory.copyWith(noSeq, 4, 0, 0L, null, s, null, 0, 0, null).seq);
        assertEquals(null, RecordFactory.copyWith(noSeq, 4, 0, 0L, null, null, null, 0, 0, null).seq);
    }
}
