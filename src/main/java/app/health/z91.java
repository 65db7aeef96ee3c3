package app.health;

import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.ArrayList;

/**
 * A sweep gradient brush that keeps the last built shader in E and the size it was built for in F.
 */
public final class z91 extends p80 {
    public final ArrayList G;
    public long F;
    public final ArrayList H;
    public s01 E;

    public z91(ArrayList colors, ArrayList stops) {
        // two packed NaN floats: no size cached yet
        this.F = 9205357640488583168L;
        this.G = colors;
        this.H = stops;
    }

    public final Shader V(long size) {
        long center = r30.r(size);
        ArrayList list = this.G;
        // Mismatched list lengths are reported through ra.g and give no shader.
        if (list.size() != this.H.size()) {
            ra.g("colors and colorStops arguments must have equal length.");
            return null;
        }
        // The center packs two floats: x in the high 32 bits, y in the low 32.
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
        int count = list.size();
        int[] colorInts = new int[count];
        for (int i = 0; i < count; i++) {
            colorInts[i] = q80.Z(((uh) list.get(i)).a);
        }
        ArrayList stopList = this.H;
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
            if (other instanceof z91) {
                z91 that = (z91) other;
                // both brushes share the same fixed center value
                return wn0.b(9205357640488583168L, 9205357640488583168L) && this.G.equals(that.G) && this.H.equals(that.H);
            }
            return false;
        }
        return true;
    }

    @Override
    public final void f(float alpha, long size, l7 drawScope) {
        Paint paint = drawScope.a;
        s01 holder = this.E;
        // The shader is rebuilt only when none is cached or the size differs from F.
        if (holder == null || !r51.a(this.F, size)) {
            // In this case the cache is cleared and the paint gets a null shader.
            if (r51.c(size)) {
                this.E = null;
                this.F = 9205357640488583168L;
                holder = null;
            } else {
                holder = this.E;
                if (holder == null) {
                    holder = new s01((byte) 5, false);
                    this.E = holder;
                }
                holder.f = V(size);
                this.E = holder;
                this.F = size;
            }
        }
        long currentColor = q80.g(paint.getColor());
        long baseColor = uh.b;
        if (!ne1.a(currentColor, baseColor)) {
            drawScope.e(baseColor);
        }
        if (!q80.m(drawScope.c, holder != null ? (Shader) holder.f : null)) {
            drawScope.g(holder != null ? (Shader) holder.f : null);
        }
        // The alpha is written only when it differs from the paint's current alpha, scaled from
        // 0–255 to 0–1.
        if (paint.getAlpha() / 255.0f == alpha) {
            return;
        }
        drawScope.c(alpha);
    }

    @Override
    public final int hashCode() {
        // Uses the same two lists that equals compares, so equal brushes hash alike.
        return this.H.hashCode() + (this.G.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SweepGradient(colors=" + this.G + ", stops=" + this.H + ")";
    }
}
