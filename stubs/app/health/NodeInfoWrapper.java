// Stands in for androidx.core's AccessibilityNodeInfoCompat: the platform node info it wraps.
package app.health;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
