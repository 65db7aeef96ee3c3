package app.health;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Compose UI's owner view (AndroidComposeView) as the view stand-in has it: a frame whose semantics
 * nodes are its descendant views that have an id.
 */
public class OverlayView extends FrameLayout {
    private final SemanticsOwner semanticsOwner = new SemanticsOwner(this);

    public OverlayView(Context context) {
        super(context);
    }

    /** Runs a pending measure and layout now, at the current size (the stand-in has no pointer input to update). */
    public final void measureAndLayout(boolean sendPointerUpdate) {
        if (isLayoutRequested()) {
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    }

    public final SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }
}
