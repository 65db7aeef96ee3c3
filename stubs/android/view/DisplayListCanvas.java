// Stands in for the hidden platform class android.view.DisplayListCanvas (API 23-28), which
// android-all 35 lacks. The plainest compile-and-record stand-in: a real android.graphics.Canvas
// drawing into a bitmap of the size RenderNode.start was given (none when that size is empty); the
// node keeps the bitmap when recording ends. Only the members RenderNodeLayer calls.
package android.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class DisplayListCanvas extends Canvas {
    final Bitmap bitmap;

    DisplayListCanvas(int width, int height) {
        bitmap = width > 0 && height > 0 ? Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) : null;
        if (bitmap != null) {
            setBitmap(bitmap);
        }
    }

    public void drawRenderNode(RenderNode renderNode) {
        renderNode.drawInto(this);
    }
}
