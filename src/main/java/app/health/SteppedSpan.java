package app.health;

import kotlin.ranges.IntProgression;

/** Kotlin's IntProgression from first to last (inclusive) by step, iterated by a SpanIterator. */
public final class SteppedSpan extends IntProgression implements IntSpan {
    public SteppedSpan(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public SpanIterator iterator() {
        return new SpanIterator(getFirst(), getLast(), getStep());
    }
}
