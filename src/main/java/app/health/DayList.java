package app.health;

import java.util.AbstractList;
import java.util.List;

/** A read-only reversed view of a list (Kotlin's asReversed): the daily rows oldest first. */
public final class DayList extends AbstractList {
    private final List delegate;

    public DayList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
