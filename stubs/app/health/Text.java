// Stands in for material3's Text: a text view in a layout node. A colour of 0 (or unspecified)
// takes the content colour, a size of 0 the style's, no weight the style's; maxLines 0 means no
// limit; overflow 2 ellipsizes; textAlign is a TextShadow-boxed alignment (3 centre, 6 end).
package app.health;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders through an Android TextView instead of Compose's own text drawing, and ignores
 * letterSpacing, lineHeight, softWrap and minLines, which material3's Text applies. Any weight of
 * 600 or more becomes bold and every other weight normal, and alignments other than centre and end
 * fall to start.
 */
public final class Text {
    static final ViewFactory TEXT_VIEW = context -> {
        TextView view = new TextView(context);
        view.setIncludeFontPadding(false);
        return view;
    };
    static final Function2<Object, Object, Unit> APPLY = (view, spec) -> {
        Object[] s = (Object[]) spec;
        TextView text = (TextView) view;
        text.setText((String) s[0]);
        text.setTextColor((Integer) s[1]);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) s[2]);
        text.setTypeface(Typeface.create(Typeface.DEFAULT, (Integer) s[3], false));
        int maxLines = (Integer) s[4];
        text.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        text.setEllipsize((Integer) s[5] == 2 ? TextUtils.TruncateAt.END : null);
        text.setGravity((Integer) s[6]);
        return Unit.INSTANCE;
    };

    private Text() {}

    public static void render(String value, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextStyleSpec textStyle = style instanceof TextStyleSpec ? (TextStyleSpec) style : ThemeTypography.DEFAULT.bodyMedium;
        long argb = UiLocals.unset(color) ? (Long) composer.consume(UiLocals.contentColor) : color;
        float size = UnitConversions.spValue(fontSize == 0L ? textStyle.fontSize : fontSize);
        FontWeights weight = fontWeight instanceof FontWeights ? (FontWeights) fontWeight : textStyle.fontWeight;
        int align = textAlign instanceof TextShadow ? ((TextShadow) textAlign).align : 0;
        Object[] spec = {value, UiColors.argb(argb), Float.isNaN(size) ? 14f : size, weight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL,
            maxLines, overflow, align == 3 ? Gravity.CENTER_HORIZONTAL : align == 6 ? Gravity.END : Gravity.START};
        UiLayouts.layout(composer, ContentMeasurePolicy.DEFAULT, modifier, (TwoArgCallback) (c, ch) -> {
            Composer inner = (Composer) c;
            inner.startReusableNode();
            if (inner.inserting) {
                inner.createNode(TEXT_VIEW);
            } else {
                inner.useNode();
            }
            if (inner.inserting || !Arrays.equals((Object[]) inner.rememberedValue(), spec)) {
                inner.updateRememberedValue(spec);
                inner.apply(spec, APPLY);
            }
            inner.end(true);
            return UnitValue.INSTANCE;
        }, ComposeScope.INSTANCE);
    }
}
