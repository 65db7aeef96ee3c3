// Stands in for material3's CircularProgressIndicator: a 40 dp node with a fixed three-quarter arc
// (no animation) in the colour (primary by default) over its track colour (none by default).
package app.health;

import android.graphics.Paint;

public final class LoadingIndicator {
    private LoadingIndicator() {}

    public static void draw(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        long arc = (defaults & 2) != 0 ? ((ThemeColors) composer.consume(ThemeColorsProvider.local)).primary : color;
        float stroke = (defaults & 4) != 0 ? 4f : strokeWidth;
        long track = (defaults & 8) != 0 ? 0L : trackColor;
        Modifier2 chain = Modifier2.with((defaults & 1) != 0 ? null : modifier, ModifierElement.size(40f, 40f, 40f, 40f));
        chain = Modifier2.with(chain, new ModifierElement(ModifierElement.DRAW, new float[] {stroke}, arc, null, (DrawContent) scope -> {
            CanvasScope canvas = (CanvasScope) scope;
            float half = stroke * canvas.density / 2f;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(half * 2f);
            // The cap is always square, and strokeCap and gapSize are ignored; material3 draws the
            // cap it is given and leaves the gap it is given between the arc and the track.
            paint.setStrokeCap(Paint.Cap.SQUARE);
            if (!UiLocals.unset(track)) {
                paint.setColor(UiColors.argb(track));
                canvas.canvas.drawArc(half, half, canvas.width - half, canvas.height - half, 0f, 360f, false, paint);
            }
            paint.setColor(UiColors.argb(arc));
            canvas.canvas.drawArc(half, half, canvas.width - half, canvas.height - half, -90f, 270f, false, paint);
            return UnitValue.INSTANCE;
        }));
        UiLayouts.layout(composer, ContentMeasurePolicy.DEFAULT, chain, null, ComposeScope.INSTANCE);
    }
}
