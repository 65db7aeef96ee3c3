/*
 * Declares what a layer backend must provide: transform properties (scale, rotation, translation,
 * pivot, camera distance), appearance (alpha, blend mode, colour filter, render effect, outline,
 * clip, compositing), lifecycle calls (attach, detach, pause, reset, discard, release) and drawing
 * through drawLayer and updateDisplayList. Implementations hold the layer's state behind these
 * accessors.
 */
package app.health;

import android.graphics.Matrix;
import android.graphics.Outline;

/**
 * A graphics layer's contract under the member names RenderNodeLayer implements (GraphicsLayerImpl's
 * contract as another renaming left it). Sizes, offsets and colours are packed longs.
 */
public interface GraphicsLayerBackend {
    boolean supportsClip();

    void setPivotOffset(long value);

    void setAlpha(float value);

    void setColorFilter(DrawCanvas canvas);

    Matrix getMatrix();

    /**
     * Sets the integer offset and the packed size in a single call.
     */
    void setPosition(int left, int top, long size);

    float getScaleX();

    void setScaleX(float value);

    float getRotationZ();

    float getTranslationX();

    float getTranslationY();

    int getBlendMode();

    void setSize(long value);

    long getSize();

    float getAlphaValue();

    void discard();

    void setRotationZ(float value);

    float getRotationX();

    void setTranslationY(float value);

    float getRotationY();

    void reset();

    /**
     * Draws block for the given layer with the given density and layout direction.
     */
    void drawLayer(DensityValue density, DirectionValue direction, LayerHandle layer, DrawBlock block);

    void release();

    long getPivotOffset();

    void setPivotPosition(long value);

    void setOutline(Outline outline, long size);

    void pause();

    void setCameraDistance(float value);

    void setCompositingStrategy(int value);

    float getCameraDistance();

    void onDetach();

    float getTranslationZ();

    void onAttach();

    void setClip(boolean clip);

    int getCompositingStrategy();

    float getElevation();

    RenderEffectValue getRenderEffect();

    void setBlendMode(int value);

    void updateDisplayList();
}
