/*
 * Draws a bar chart on a canvas scope with one reused anti-aliased paint: the grid lines first,
 * then, for each value, a full-height track and a bar scaled to the axis maximum.
 */
package app.health;

import android.graphics.Paint;
import java.util.List;

/**
 * A bar chart drawn on a canvas: grid lines at zero, half and the axis maximum, then one bar a
 * value against the axis maximum; bars in the highlight set take its colour.
 */
public final class ChartCanvas implements DrawContent {
    public final long[] values;
    public final long axisMax;
    public final java.util.Set<Integer> highlighted;
    final long barColor, highlightColor, gridColor, trackColor;

    ChartCanvas(long[] values, long axisMax, long barColor, long highlightColor, java.util.Set<Integer> highlighted, long gridColor, long trackColor) {
        this.values = values;
        this.axisMax = axisMax;
        this.barColor = barColor;
        this.highlightColor = highlightColor;
        this.highlighted = highlighted;
        this.gridColor = gridColor;
        this.trackColor = trackColor;
    }

    @Override
    public Object apply(Object scope) {
        CanvasScope canvas = (CanvasScope) scope;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A stroke width of one density unit gives 1 dp grid lines.
        paint.setStrokeWidth(canvas.density);
        paint.setColor(UiColors.argb(gridColor));
        for (int i = 0; i <= 2; i++) {
            // i = 0, 1, 2 puts lines at the top, middle and bottom: with height 120, at y 0, 60
            // and 120.
            float y = canvas.height * i / 2f;
            canvas.canvas.drawLine(0f, y, canvas.width, y, paint);
        }
        int n = values.length;
        // With no values only the grid is drawn, which also avoids dividing the width by zero.
        if (n == 0) {
            return UnitValue.INSTANCE;
        }
        // Each value gets an equal slot, with its bar at 60% of the slot and centred: width 300
        // and 24 values give slot 12.5, bar 7.5 and a 2.5 inset.
        float slot = canvas.width / n;
        float bar = slot * 0.6f;
        for (int i = 0; i < n; i++) {
            float left = i * slot + (slot - bar) / 2f;
            paint.setColor(UiColors.argb(trackColor));
            canvas.canvas.drawRect(left, 0f, left + bar, canvas.height, paint);
            // The ratio is capped at 1, so values above axisMax fill the whole track: 600 of 1000
            // at height 120 puts the top at 48.
            float top = canvas.height * (1f - Math.min(1f, (float) values[i] / axisMax));
            paint.setColor(UiColors.argb(highlighted.contains(i) ? highlightColor : barColor));
            canvas.canvas.drawRect(left, top, left + bar, canvas.height, paint);
        }
        return UnitValue.INSTANCE;
    }

    /** The step counts of hourly rows. */
    static long[] steps(List<?> rows) {
        // Each row must be an HourSteps; any other type makes the cast throw.
        long[] values = new long[rows.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((HourSteps) rows.get(i)).steps;
        }
        return values;
    }
}
