package app.health;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class Ranges {
    private Ranges() {}

    /** Kotlin's until: from up to, not including, to. */
    public static IntSpan until(int from, int to) {
        IntRange range = RangesKt.until(from, to);
        return new SteppedSpan(range.getFirst(), range.getLast(), 1);
    }
}
