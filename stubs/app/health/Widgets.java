// Stands in for Compose UI and material3 widgets: the steps icon (no path data given, drawn as a
// plain solid circle) and the radio button.
package app.health;

import android.graphics.Paint;
import android.graphics.Path;

public final class Widgets {
    private Widgets() {}

    /** A 20 dp ring, with a dot when selected, in the colours' selected or unselected colour; clickable when enabled. */
    public static void radioButton(boolean selected, ClickHandler onClick, Object modifier, boolean enabled, Policy colors, Composer composer) {
        long color = !enabled ? colors.disabledColor : selected ? colors.selectedColor : colors.unselectedColor;
        Modifier2 chain = Modifier2.with(modifier, ModifierElement.size(20f, 20f, 20f, 20f));
        if (onClick != null && enabled) {
            chain = Modifier2.with(chain, new ModifierElement(ModifierElement.CLICK, new float[0], 0L, null, onClick));
        }
        chain = Modifier2.with(chain, new ModifierElement(ModifierElement.DRAW, new float[0], color, null, (DrawContent) scope -> {
            CanvasScope canvas = (CanvasScope) scope;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(UiColors.argb(color));
            float radius = Math.min(canvas.width, canvas.height) / 2f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f * canvas.density);
            canvas.canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, radius - canvas.density, paint);
            if (selected) {
                paint.setStyle(Paint.Style.FILL);
                canvas.canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, radius / 2f, paint);
            }
            return UnitValue.INSTANCE;
        }));
        UiLayouts.layout(composer, ContentMeasurePolicy.DEFAULT, chain, null, ComposeScope.INSTANCE);
    }

    public static VectorIcon stepsIcon() {
        Path shape = new Path();
        shape.addCircle(12.0f, 12.0f, 9.0f, Path.Direction.CW);
        return VectorIcon.solid("Steps", shape);
    }
}
