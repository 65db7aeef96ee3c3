package app.health;

/** The alignment lines a layout reports; only the empty set is used. */
public final class AlignmentLines {
    public static final AlignmentLines EMPTY = new AlignmentLines();

    private AlignmentLines() {}
}
