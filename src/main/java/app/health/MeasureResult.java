package app.health;

/** A measured layout's size, and the block that places its children. */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final AlignmentLines alignmentLines;
    public final DrawContent placementBlock;

    public MeasureResult(int width, int height, AlignmentLines alignmentLines, DrawContent placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    /** Runs the placement block, which records each child's position through the scope. */
    public void placeChildren(TextScope scope) {
        placementBlock.apply(scope);
    }
}
