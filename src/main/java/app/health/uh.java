package app.health;

/** A boxed colour: the packed colour in a. */
public final class uh {
    /** Black. */
    public static final long b = 0xFF000000L << 32;

    public final long a;

    public uh(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof uh && ((uh) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
