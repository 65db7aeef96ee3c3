// Stands in for Compose UI and material3 widgets: the steps icon (no path data given, drawn as a
// plain solid circle), the radio button, the button and the icon button.
package app.health;

import android.graphics.Paint;
import android.graphics.Path;

public final class Widgets {
    private Widgets() {}

    /**
     * A button: the content in a row on the container colour, clipped to the shape, clickable when
     * enabled (bit 4 of defaults: enabled by default).
     */
    public static void button(ClickHandler onClick, Object modifier, boolean enabled, Object shape, ButtonStyleScope.Colors colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        clickable(onClick, modifier, on, shape == null ? ShapeDefaults.pillShape : (ShapeValue) shape, on ? colors.container : colors.disabledContainer,
                on ? colors.content : colors.disabledContent, 24f, content, composer);
    }

    /** An icon button: the content centred in a 40 dp circle, clickable when enabled (bit 4 of defaults). */
    public static void iconButton(ClickHandler onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            Object content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        clickable(onClick, SizeModifiers.heightIn(modifier, 40f), on, ShapeDefaults.pillShape, 0L,
                (Long) composer.consume(UiLocals.contentColor), 8f, content, composer);
    }

    private static void clickable(ClickHandler onClick, Object modifier, boolean enabled, ShapeValue shape, long container, long contentColor,
            float padding, Object content, Composer composer) {
        composer.startReplaceableGroup(-1209934413);
        Modifier2 chain = Modifier2.with(modifier, new ModifierElement(ModifierElement.CLIP, new float[0], 0L, shape, null));
        if (container != 0L) {
            chain = Modifier2.with(chain, new ModifierElement(ModifierElement.BACKGROUND, new float[0], container, shape, null));
        }
        if (enabled) {
            chain = Modifier2.with(chain, new ModifierElement(ModifierElement.CLICK, new float[0], 0L, null, onClick));
        }
        UiLayouts.layout(composer, StackPolicy.row(StackPolicy.CENTER, 8f, 0f), Modifier2.with(chain, ModifierElement.padding(padding, 8f, padding, 8f)), content, contentColor);
        composer.end(false);
    }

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
