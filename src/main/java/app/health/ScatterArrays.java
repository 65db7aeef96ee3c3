package app.health;

/** Shared empty arrays of the scatter collections. */
public final class ScatterArrays {
    public static final long[] metadata = new long[0];

    private ScatterArrays() {}
}
