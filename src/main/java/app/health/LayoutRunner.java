package app.health;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Compose UI's accessibility semantics checker for an owner view, posted after a semantics change:
 * once the layout is done it tells accessibility services that the view's content changed.
 */
public final class LayoutRunner {
    public final OverlayView layout;
    /** Whether a check is posted and not yet done. */
    public boolean semanticsCheckPending;

    public LayoutRunner(OverlayView layout) {
        this.layout = layout;
    }

    @SuppressWarnings("deprecation")
    public void checkForSemanticsChanges() {
        AccessibilityManager manager = (AccessibilityManager) layout.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager != null && manager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
            layout.sendAccessibilityEventUnchecked(event);
        }
    }
}
