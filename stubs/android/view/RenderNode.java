// Stands in for the hidden platform class android.view.RenderNode (API 21-28), which android-all 35
// lacks (API 29 replaced it with android.graphics.RenderNode). The plainest compile-and-record
// stand-in: it keeps the values set on it so its getters return them, and start/end record the
// drawing into a bitmap-backed DisplayListCanvas. Only the members RenderNodeLayer calls.
package android.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

public final class RenderNode {
    private float alpha = 1f;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float translationX;
    private float translationY;
    private float elevation;
    private float rotation;
    private float rotationX;
    private float rotationY;
    private float pivotX;
    private float pivotY;
    // The platform keeps the camera distance negative; a view's default is 8 units away.
    private float cameraDistance = -8f;
    private boolean clipToOutline;
    private boolean clipToBounds = true;
    private boolean overlappingRendering = true;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int layerType;
    private int ambientShadowColor = 0xFF000000;
    private int spotShadowColor = 0xFF000000;
    private Paint layerPaint;
    private Outline outline;
    private Bitmap displayList;
    private boolean valid;

    private RenderNode() {}

    /**
     * The name and owning view are ignored; every call gives a new node holding the defaults
     * above.
     */
    public static RenderNode create(String name, View owningView) {
        return new RenderNode();
    }

    public DisplayListCanvas start(int width, int height) {
        // Drawing goes into a software bitmap of this size. With a width or height of zero or less
        // there is no bitmap, so after end the node is valid yet draws nothing.
        return new DisplayListCanvas(width, height);
    }

    public void end(DisplayListCanvas canvas) {
        displayList = canvas.bitmap;
        valid = true;
    }

    public void discardDisplayList() {
        displayList = null;
        valid = false;
    }

    public boolean isValid() {
        return valid;
    }

    /** Draws the recorded display list at this node's bounds, transform, alpha and layer paint. */
    void drawInto(Canvas canvas) {
        if (displayList == null) {
            return;
        }
        Matrix matrix = new Matrix();
        getMatrix(matrix);
        int saved = canvas.save();
        // No clipping, shadow, outline or layer-type handling happens here, whatever the flags
        // say, unlike the platform node, which honours them.
        canvas.translate(left, top);
        canvas.concat(matrix);
        Paint paint = layerPaint != null ? new Paint(layerPaint) : new Paint();
        paint.setAlpha(Math.round(alpha * 255f));
        canvas.drawBitmap(displayList, 0f, 0f, paint);
        canvas.restoreToCount(saved);
    }

    /** The 2D transform: translation, then rotation and scale about the pivot. */
    public void getMatrix(Matrix outMatrix) {
        // Only 2D: rotationX, rotationY and camera distance are stored but left out of the matrix,
        // where the platform node folds them in.
        outMatrix.setTranslate(translationX, translationY);
        outMatrix.preRotate(rotation, pivotX, pivotY);
        outMatrix.preScale(scaleX, scaleY, pivotX, pivotY);
    }

    public void setLeftTopRightBottom(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void offsetLeftAndRight(int offset) {
        left += offset;
        right += offset;
    }

    public void offsetTopAndBottom(int offset) {
        top += offset;
        bottom += offset;
    }

    public void setOutline(Outline outline) {
        this.outline = outline;
    }

    public void setLayerType(int layerType) {
        this.layerType = layerType;
    }

    public void setLayerPaint(Paint paint) {
        this.layerPaint = paint;
    }

    public void setHasOverlappingRendering(boolean overlappingRendering) {
        this.overlappingRendering = overlappingRendering;
    }

    public boolean hasOverlappingRendering() {
        return overlappingRendering;
    }

    public void setClipToBounds(boolean clipToBounds) {
        this.clipToBounds = clipToBounds;
    }

    public void setClipToOutline(boolean clipToOutline) {
        this.clipToOutline = clipToOutline;
    }

    public boolean getClipToOutline() {
        return clipToOutline;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public float getTranslationX() {
        return translationX;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public float getElevation() {
        return elevation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public float getRotationX() {
        return rotationX;
    }

    public void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    public float getRotationY() {
        return rotationY;
    }

    public void setCameraDistance(float distance) {
        this.cameraDistance = distance;
    }

    public float getCameraDistance() {
        return cameraDistance;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public float getPivotX() {
        return pivotX;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public float getPivotY() {
        return pivotY;
    }

    public void setAmbientShadowColor(int color) {
        this.ambientShadowColor = color;
    }

    public int getAmbientShadowColor() {
        return ambientShadowColor;
    }

    public void setSpotShadowColor(int color) {
        this.spotShadowColor = color;
    }

    public int getSpotShadowColor() {
        return spotShadowColor;
    }
}
