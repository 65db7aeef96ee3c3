package app.health;

import android.graphics.Paint;

/** Kind 0: draws a legend dot of the colour (6 dp radius) at the centre of its area. */
public final class ColorDotPainter implements EffectLambda {
    public final long color;
    public final byte kind;

    public ColorDotPainter(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        CanvasScope canvas = (CanvasScope) scope;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(UiColors.argb(color));
        canvas.canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, 6f * canvas.density, paint);
        return UnitValue.INSTANCE;
    }
}
