/*
 * Draws the step trend chart on a canvas scope: three grid lines, one rounded bar per day over a
 * full-height track, dots over highlighted days, a dashed 10,000-step line when it fits, and a
 * line through the bar tops. Bars, dots and the goal line share one scale, from zero at the bottom
 * to total at the top. One Paint serves every shape, so each draw sets its colour, style or effect
 * just before it.
 */
package app.health;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.List;
import java.util.Set;

/**
 * The trend chart's draw block. Grid lines at the top, middle and bottom match the total, half and
 * zero labels; each day (a DailyRecord) is a bar on its track, in the goal colour from 10,000 steps
 * and the below colour under it, with a dot over the highlighted days (indices); the 10k line is
 * dashed in the highlight colour, and a line joins the days' values.
 */
public final class ChartDrawer implements DrawContent {
    public final long total;
    public final long highlightColor;
    public final long gridColor;
    public final long trackColor;
    public final long goalColor;
    public final long belowColor;
    public final List days;
    public final Set highlighted;
    public final ThemeColors colors;
    public final boolean dark;

    public ChartDrawer(long total, long highlightColor, long gridColor, long trackColor, long goalColor, long belowColor, List days, Set highlighted, ThemeColors colors, boolean dark) {
        this.total = total;
        this.highlightColor = highlightColor;
        this.gridColor = gridColor;
        this.trackColor = trackColor;
        this.goalColor = goalColor;
        this.belowColor = belowColor;
        this.days = days;
        this.highlighted = highlighted;
        this.colors = colors;
        this.dark = dark;
    }

    @Override
    public Object apply(Object arg) {
        CanvasScope scope = (CanvasScope) arg;
        Canvas canvas = scope.canvas;
        float w = scope.width;
        float h = scope.height;
        float d = scope.density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(d);
        paint.setColor(UiColors.argb(gridColor));
        for (int i = 0; i < 3; i++) {
            canvas.drawLine(0f, h * i / 2f, w, h * i / 2f, paint);
        }
        int n = days.size();
        // Floors the scale at 1 so the divisions below never divide by zero when total is 0 or
        // negative.
        float max = Math.max(total, 1L);
        // With no days the slot is the full width and the loop draws nothing; the bar then takes
        // the middle 60% of each slot.
        float slot = w / Math.max(n, 1);
        float bar = slot * 0.6f;
        Path trend = new Path();
        for (int i = 0; i < n; i++) {
            long steps = ((DailyRecord) days.get(i)).steps;
            float left = i * slot + (slot - bar) / 2f;
            // Steps are clamped to 0..max and flipped because canvas y grows downward: with h 100
            // and total 20000, 5000 steps give top 75 and 30000 steps give 0.
            float top = h - h * Math.min(Math.max(steps, 0L), max) / max;
            paint.setColor(UiColors.argb(trackColor));
            canvas.drawRoundRect(left, 0f, left + bar, h, bar / 2f, bar / 2f, paint);
            paint.setColor(UiColors.argb(steps >= 10000L ? goalColor : belowColor));
            canvas.drawRoundRect(left, top, left + bar, h, bar / 2f, bar / 2f, paint);
            // The index is boxed to Integer for the lookup, so the set must hold Integer day
            // indices to match.
            if (highlighted.contains(i)) {
                paint.setColor(UiColors.argb(highlightColor));
                canvas.drawCircle(left + bar / 2f, top - 4f * d, 2.5f * d, paint);
            }
            if (i == 0) {
                trend.moveTo(left + bar / 2f, top);
            } else {
                trend.lineTo(left + bar / 2f, top);
            }
        }
        // Uses the same scale as the bars; when total is under 10,000, goalY is negative (total
        // 8000 and h 100 give -25) and the line is skipped.
        float goalY = h - h * 10000f / max;
        // Set outside the if so the trend path is stroked even when the goal line is skipped; with
        // the fill style, the path would be filled as a closed shape.
        paint.setStyle(Paint.Style.STROKE);
        if (goalY >= 0f) {
            paint.setStrokeWidth(1.5f * d);
            paint.setPathEffect(new DashPathEffect(new float[] {4f * d, 4f * d}, 0f));
            paint.setColor(UiColors.argb(highlightColor));
            canvas.drawLine(0f, goalY, w, goalY, paint);
            // Cleared so the trend line after it is drawn solid.
            paint.setPathEffect(null);
        }
        paint.setStrokeWidth(2f * d);
        paint.setColor(UiColors.argb(UiColors.withAlpha(dark ? 0.7f : 0.5f, colors.labelColor)));
        canvas.drawPath(trend, paint);
        return UnitValue.INSTANCE;
    }
}
