package app.health;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The ring card's draw block: a faint track, the progress arc in a sweep gradient from the ring
 * colour to the end colour and, once the goal is reached, the overflow arc over it. Arcs start at
 * the top and run clockwise; the progress states are read when drawing.
 */
public final class RingParams implements DrawContent {
    public final float strokeWidth;
    public final long ringColor;
    public final boolean goalReached;
    public final StateHolder progress;
    public final long endColor;
    public final long overflowColor;
    public final StateHolder overflow;
    private final SweepGradientBrush brush;

    public RingParams(float strokeWidth, long ringColor, boolean goalReached, StateHolder progress, long endColor, long overflowColor, StateHolder overflow) {
        this.strokeWidth = strokeWidth;
        this.ringColor = ringColor;
        this.goalReached = goalReached;
        this.progress = progress;
        this.endColor = endColor;
        this.overflowColor = overflowColor;
        this.overflow = overflow;
        this.brush = new SweepGradientBrush(new ArrayList<>(Arrays.asList(new Color(ringColor), new Color(endColor))), new ArrayList<>(Arrays.asList(0f, 1f)));
    }

    @Override
    public Object apply(Object arg) {
        CanvasScope scope = (CanvasScope) arg;
        Canvas canvas = scope.canvas;
        float stroke = strokeWidth * scope.density;
        float radius = (Math.min(scope.width, scope.height) - stroke) / 2f;
        float cx = scope.width / 2f;
        float cy = scope.height / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        AndroidPaint paint = new AndroidPaint(new Paint(Paint.ANTI_ALIAS_FLAG));
        paint.internalPaint.setStyle(Paint.Style.STROKE);
        paint.internalPaint.setStrokeWidth(stroke);
        paint.internalPaint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(UiColors.withAlpha(0.18f, ringColor));
        canvas.drawOval(oval, paint.internalPaint);
        // Turned a quarter back, so that angle 0 (where the gradient starts) is at the top.
        canvas.save();
        canvas.rotate(-90f, cx, cy);
        float sweep = 360f * ((Number) progress.getValue()).floatValue();
        if (sweep > 0f) {
            long size = (long) Float.floatToRawIntBits(scope.width) << 32 | Float.floatToRawIntBits(scope.height) & 0xFFFFFFFFL;
            brush.applyTo(1f, size, paint);
            canvas.drawArc(oval, 0f, sweep, false, paint.internalPaint);
            // The start's round cap reaches back past the gradient's seam: it is drawn in the ring colour.
            paint.setShader(null);
            paint.setColor(ringColor);
            paint.internalPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx + radius, cy, stroke / 2f, paint.internalPaint);
            paint.internalPaint.setStyle(Paint.Style.STROKE);
        }
        float overSweep = goalReached ? 360f * ((Number) overflow.getValue()).floatValue() : 0f;
        if (overSweep > 0f) {
            paint.setColor(overflowColor);
            canvas.drawArc(oval, 0f, overSweep, false, paint.internalPaint);
        }
        canvas.restore();
        return UnitValue.INSTANCE;
    }
}
