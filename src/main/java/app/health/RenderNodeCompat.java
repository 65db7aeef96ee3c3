package app.health;

import android.view.RenderNode;

/** Render node calls that differ by API level (API 24 and later here). */
public final class RenderNodeCompat {
    public static void discardDisplayList(RenderNode node) {
        node.discardDisplayList();
    }
}
