/*
 * Static pass-throughs to Android framework calls. They read the first pointer's raw Y from a
 * MotionEvent, create and size a RenderNode, and make a WindowInsets.Builder, either empty or
 * copied from existing insets. Each typed setter forwards one Insets value to the builder it is
 * given, so a caller creates a builder first and then applies setters in any order.
 */
package app.health;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

public abstract class EdgeEffectHelper {
    public static float getRawY(MotionEvent event) {
        // Reads pointer index 0, so with several fingers down only the first pointer's screen Y is
        // reported.
        return event.getRawY(0);
    }

    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodeSize(RenderNode renderNode, int width, int height) {
        // Places the node at the origin so its bounds are exactly width by height; for 1080 and
        // 600 the node spans (0,0) to (1080,600).
        renderNode.setPosition(0, 0, width, height);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder copyInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets value) {
        builder.setStableInsets(value);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets value) {
        builder.setSystemWindowInsets(value);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets value) {
        builder.setSystemGestureInsets(value);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets value) {
        builder.setMandatorySystemGestureInsets(value);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets value) {
        builder.setTappableElementInsets(value);
    }
}
