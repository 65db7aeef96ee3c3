/*
 * Builds a platform SweepGradient from parallel colour and stop lists, centred in the drawn size,
 * and applies it to a paint. applyTo keeps the shader in a kind-5 ValueHolder together with
 * createdSize, and calls createShader again only when the size changes. An empty size drops the
 * cached shader. It then sets the colour, shader and alpha on the paint only where each differs
 * from the paint's current value, while equals and hashCode depend on the two lists alone.
 */
package app.health;

import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A sweep gradient brush that keeps the last built shader in cache and the size it was built for
 * in createdSize.
 */
public final class SweepGradientBrush extends Brush {
    public final ArrayList colors;
    public long createdSize;
    public final ArrayList stops;
    public ValueHolder cache;

    public SweepGradientBrush(ArrayList colors, ArrayList stops) {
        // two packed NaN floats: no size cached yet
        this.createdSize = 9205357640488583168L;
        this.colors = colors;
        this.stops = stops;
    }

    public final Shader createShader(long size) {
        long center = Sizes.center(size);
        ArrayList list = this.colors;
        // Mismatched list lengths are reported through Checks.fail and give no shader.
        if (list.size() != this.stops.size()) {
            Checks.fail("colors and colorStops arguments must have equal length.");
            return null;
        }
        // The packed centre keeps x's float bits in the high 32 bits and y's in the low 32 bits.
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
        int count = list.size();
        int[] colorInts = new int[count];
        for (int i = 0; i < count; i++) {
            // Each Color's packed value becomes a platform ARGB int.
            colorInts[i] = GraphicsConversions.toArgb(((Color) list.get(i)).value);
        }
        ArrayList stopList = this.stops;
        float[] stopValues = new float[stopList.size()];
        int stopCount = stopList.size();
        int target = 0;
        for (int i = 0; i < stopCount; i++) {
            stopValues[target] = ((Number) stopList.get(i)).floatValue();
            target++;
        }
        return new SweepGradient(centerX, centerY, colorInts, stopValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SweepGradientBrush) {
                SweepGradientBrush that = (SweepGradientBrush) other;
                // both centres are unspecified, so only the lists are compared
                return this.colors.equals(that.colors) && this.stops.equals(that.stops);
            }
            return false;
        }
        return true;
    }

    @Override
    public final void applyTo(float alpha, long size, AndroidPaint androidPaint) {
        Paint paint = androidPaint.internalPaint;
        ValueHolder holder = this.cache;
        // The shader is rebuilt only when none is cached or the size differs from createdSize.
        if (holder == null || this.createdSize != size) {
            // An empty size resets createdSize to the sentinel, so the next non-empty size always
            // rebuilds, and a null holder clears the paint's shader below.
            if (Sizes.isEmpty(size)) {
                this.cache = null;
                this.createdSize = 9205357640488583168L;
                holder = null;
            } else {
                holder = this.cache;
                // The holder is reused across rebuilds, and only its value is replaced.
                if (holder == null) {
                    holder = new ValueHolder((byte) 5, false);
                    this.cache = holder;
                }
                holder.value = createShader(size);
                this.cache = holder;
                this.createdSize = size;
            }
        }
        long currentColor = UiColors.pack(paint.getColor());
        long baseColor = Color.black;
        if (currentColor != baseColor) {
            androidPaint.setColor(baseColor);
        }
        // Shaders are compared with equals, so setShader runs only when the cached shader changed.
        if (!Objects.equals(androidPaint.shader, holder != null ? (Shader) holder.value : null)) {
            androidPaint.setShader(holder != null ? (Shader) holder.value : null);
        }
        // The paint's alpha is compared as a fraction: 255 gives 1.0, so alpha 1.0 returns early,
        // while 128 gives about 0.502, so alpha 0.5 calls setAlpha.
        if (paint.getAlpha() / 255.0f == alpha) {
            return;
        }
        androidPaint.setAlpha(alpha);
    }

    @Override
    public final int hashCode() {
        // Built from the same two lists as equals, so equal brushes hash alike.
        return this.stops.hashCode() + (this.colors.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SweepGradient(colors=" + this.colors + ", stops=" + this.stops + ")";
    }
}
