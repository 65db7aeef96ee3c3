package app.health;

/** A span of ints (Kotlin's IntRange/IntProgression); its iterator is a SpanIterator. */
public interface IntSpan extends Iterable<Integer> {}
