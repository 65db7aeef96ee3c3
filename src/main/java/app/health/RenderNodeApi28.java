/*
 * Passes reads and writes of a render node's ambient and spot shadow colours straight to the
 * platform RenderNode, with colours as ARGB ints and no caching or conversion.
 */
package app.health;

import android.view.RenderNode;

/** The render node's shadow colours, present from API 28. */
public final class RenderNodeApi28 {
    public static int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
