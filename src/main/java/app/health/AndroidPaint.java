package app.health;

import android.graphics.Paint;
import android.graphics.Shader;

/** A paint: the platform paint and the shader last set on it. */
public final class AndroidPaint {
    public final Paint internalPaint;
    public Shader shader;

    public AndroidPaint(Paint paint) {
        this.internalPaint = paint;
    }

    /** Sets the alpha from 0..1. */
    public void setAlpha(float alpha) {
        internalPaint.setAlpha(Math.round(alpha * 255.0f));
    }

    /** Sets the colour (a packed colour). */
    public void setColor(long color) {
        internalPaint.setColor(GraphicsConversions.toArgb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        internalPaint.setShader(shader);
    }
}
