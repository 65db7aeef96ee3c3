package app.health;

/** A count of derived-state calculations in progress. */
public final class CounterHolder {
    public int count;
}
