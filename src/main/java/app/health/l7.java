package app.health;

import android.graphics.Paint;
import android.graphics.Shader;

/** A paint: the platform paint in a, the shader last set in c. */
public final class l7 {
    public final Paint a;
    public Shader c;

    public l7(Paint paint) {
        this.a = paint;
    }

    /** Sets the alpha from 0..1. */
    public void c(float alpha) {
        a.setAlpha(Math.round(alpha * 255.0f));
    }

    /** Sets the colour (a packed colour). */
    public void e(long color) {
        a.setColor(q80.Z(color));
    }

    public void g(Shader shader) {
        this.c = shader;
        a.setShader(shader);
    }
}
