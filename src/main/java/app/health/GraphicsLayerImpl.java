/*
 * Declares the operations of a graphics layer backend. It covers transform and drawing properties
 * (alpha, scale, rotation, translation, pivot, elevation, shadow colors, blend mode, compositing
 * strategy, color filter) with getters alongside most setters. It also covers clip and outline,
 * position and size, drawing into a canvas or recording through drawLayer, and lifecycle calls for
 * attach, detach, pause, discard, reset and release.
 */
package app.health;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayerImpl {

    Alignments DEFAULT_LAYOUT = Alignments.LAYER_DEFAULT;

    /**
     * Returns true unless an implementation overrides it, so clipping is treated as available by
     * default.
     */
    default boolean supportsClip() {
        return true;
    }

    void setPivotOffset(long pivotOffset);

    void setAlpha(float value);

    void draw(CanvasHolder canvas);

    Matrix getMatrix();

    /**
     * Updates the position of the layer relative to its parent together with its size.
     */
    void setPosition(int left, int top, long size);

    float getAlpha();

    void setScaleX(float value);

    float getScaleX();

    float getScaleY();

    float getTranslationY();

    int getCompositingStrategy();

    void setAmbientShadowColor(long value);

    long getPivotOffset();

    float getElevation();

    void discard();

    void setScaleY(float value);

    float getRotationX();

    void setTranslationY(float value);

    float getRotationY();

    void release();

    void drawLayer(Density density, LayoutDirection layoutDirection, DrawBlock layer, DensityScope block);

    void pause();

    long getSize();

    void setSpotShadowColor(long value);

    void setOutline(Outline outline, long size);

    void reset();

    void setShadowElevation(float value);

    void setCompositingStrategy(int value);

    float getRotationZ();

    void discardDisplayList();

    float getCameraDistance();

    void onDetach();

    /**
     * Sets the clip state for this layer
     *
     * @param clip true if the layer is being clipped
     */
    void setClip(boolean clip);

    int getBlendMode();

    float getTranslationZ();

    ColorFilter getColorFilter();

    void setBlendMode(int value);

    void onAttach();
}
