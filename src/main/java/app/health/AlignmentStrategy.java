package app.health;

/** Start and end insets, read as left and right for a layout direction. */
public final class AlignmentStrategy {
    public final int start;
    public final int end;

    public AlignmentStrategy(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /** The left inset. */
    public int measureOffset(LayoutSource source, LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? end : start;
    }

    /** The right inset. */
    public int measureWidth(LayoutSource source, LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? start : end;
    }
}
