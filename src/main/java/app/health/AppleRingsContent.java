package app.health;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The 10k ring card: on the container colour (clickable when there is a handler), the track, the
 * primary ring and the overflow ring inside it (ringRadius and accentRadius in dp, accentColor the
 * track), and the percent below in the label colour.
 */
public final class AppleRingsContent implements LambdaContent {
    final ThemeColors colors;
    final boolean isDark, darkMode, compact, goalReached;
    final long containerColor, contentColor, ringColor, labelColor, overflowColor, value, accentColor;
    final ClickHandler onClick;
    final int percent;
    final AnimatedState primaryRing, overflowRing;
    final double ringRadius, accentRadius;

    public AppleRingsContent(ThemeColors colors, boolean isDark, boolean darkMode, boolean compact, long containerColor, long contentColor, ClickHandler onClick,
            boolean goalReached, int percent, long ringColor, AnimatedState primaryRing, long labelColor, long overflowColor, AnimatedState overflowRing,
            long value, double ringRadius, long accentColor, double accentRadius) {
        this.colors = colors;
        this.isDark = isDark;
        this.darkMode = darkMode;
        this.compact = compact;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.goalReached = goalReached;
        this.percent = percent;
        this.ringColor = ringColor;
        this.primaryRing = primaryRing;
        this.labelColor = labelColor;
        this.overflowColor = overflowColor;
        this.overflowRing = overflowRing;
        this.value = value;
        this.ringRadius = ringRadius;
        this.accentColor = accentColor;
        this.accentRadius = accentRadius;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Modifier2 box = Modifier2.with(SizeModifiers.padding(SizeModifiers.fillMaxWidth, 12f),
                new ModifierElement(ModifierElement.BACKGROUND, new float[0], containerColor, ShapeDefaults.roundedShape(20f), null));
        if (onClick != null) {
            box = Modifier2.with(box, new ModifierElement(ModifierElement.CLICK, new float[0], 0L, null, onClick));
        }
        UiLayouts.layout((Composer) c, StackPolicy.column(StackPolicy.TOP, 8f, 0f), SizeModifiers.padding(box, 12f), (TwoArgCallback) (c2, ch) -> {
            float size = (float) ringRadius * 2f;
            Spacer.place((Composer) c2, Modifier2.with(SizeModifiers.size(null, size), new ModifierElement(ModifierElement.DRAW, new float[0], ringColor, null, (DrawContent) canvas -> {
                draw((CanvasScope) canvas);
                return UnitValue.INSTANCE;
            })));
            Text.render(percent + "%", null, labelColor, 0L, FontWeights.semiBold, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c2, 0, 0, 0);
            return UnitValue.INSTANCE;
        }, ComposeScope.INSTANCE);
        return UnitValue.INSTANCE;
    }

    private void draw(CanvasScope canvas) {
        float stroke = (float) accentRadius * canvas.density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF outer = new RectF(stroke / 2f, stroke / 2f, canvas.width - stroke / 2f, canvas.height - stroke / 2f);
        paint.setColor(UiColors.argb(accentColor));
        canvas.canvas.drawOval(outer, paint);
        paint.setColor(UiColors.argb(ringColor));
        canvas.canvas.drawArc(outer, -90f, 360f * primaryRing.value, false, paint);
        RectF inner = new RectF(outer);
        inner.inset(stroke * 1.25f, stroke * 1.25f);
        paint.setColor(UiColors.argb(overflowColor));
        canvas.canvas.drawArc(inner, -90f, 360f * overflowRing.value, false, paint);
    }
}
