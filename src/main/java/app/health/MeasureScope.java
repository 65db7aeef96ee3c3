package app.health;

/** The scope a measure policy runs in: it knows the layout direction and makes results. */
public class MeasureScope implements LayoutSource {
    public final LayoutDirection layoutDirection;
    /** Pixels per dp, for policies that space children in dp. */
    public float density = 1f;

    public MeasureScope(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public MeasureResult layout(int width, int height, AlignmentLines alignmentLines, DrawContent placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }

    /** The same with a rulers block, which is not run: the stand-in has no rulers. */
    public MeasureResult layout(int width, int height, AlignmentLines alignmentLines, Object rulers, DrawContent placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
