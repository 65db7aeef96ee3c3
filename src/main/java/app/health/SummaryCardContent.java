/*
 * Draws a step summary as a ring with centred text. A box is sized from the available height, a
 * ring is drawn inside it by ColorTokens.drawRing, and a centred column holds the step count, a
 * goal line and a highlighted card built by ColorLambda. The ring parameters are remembered and
 * rebuilt only when one of their inputs changes. The constructor fields are the fixed inputs
 * captured from the caller.
 */
package app.health;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class SummaryCardContent implements LambdaContent {
    public final double scale;
    public final boolean animated;
    public final StateHolder endColor;
    public final StateHolder startColor;
    public final long count;
    public final long endOffset;
    public final long startMillis;
    public final long startOffset;
    public final ThemeColors palette;

    public SummaryCardContent(long startMillis, boolean animated, StateHolder startColor, long startOffset, long endOffset, StateHolder endColor, long count, ThemeColors palette, double scale) {
        this.startMillis = startMillis;
        this.animated = animated;
        this.startColor = startColor;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.endColor = endColor;
        this.count = count;
        this.palette = palette;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        DrawInfo weight = (DrawInfo) scopeObj;
        Composer composable = (Composer) composerObj;
        int flags = (Integer) changedObj;
        if ((flags & 6) == 0) {
            flags |= composable.changed(weight) ? 4 : 2;
        }
        if (!composable.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            composable.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Density density = weight.density;
        long size = weight.size;
        // An unbounded size gives infinity, which the clamp below turns into 240. For example, a
        // height of 300 dp gives 186, which is then raised to 188.
        float availableWidth = SizeUtils.isBounded(size) ? density.toDp(SizeUtils.heightOf(size)) : Float.POSITIVE_INFINITY;
        Dp ringSize = (Dp)RangesKt.coerceIn(new Dp(availableWidth * 0.62f), new Dp(188f), new Dp(240f));
        // A ring of 188 gives 19.74, raised to 20; a ring of 240 gives 25.2, lowered to 25.
        Dp heightValue = (Dp)RangesKt.coerceIn(new Dp(0.105f * ringSize.value), new Dp(20.0f), new Dp(25.0f));
        ModifierFactory base = ModifierFactory.EMPTY;
        Modifier sizeModifier = SizeModifiers.size(base, ringSize.value);
        BoxPolicy biasAlignment = BoxPolicies.boxPolicy(Alignments.BOX_ALIGNMENT, false);
        int hash = Long.hashCode(composable.compoundKeyHash);
        CompositionLocalMap locals = composable.currentCompositionLocalMap();
        Modifier utilityModifier = ComposeUtils.materializeModifier(composable, sizeModifier);
        Function0 factory = ChartNodes.CONSTRUCTOR;
        // Same node pattern as the column below: create while inserting, otherwise reuse, then
        // push the box policy, locals, key hash and size modifier.
        composable.startNode();
        if (composable.inserting) {
            composable.createNode(factory);
        } else {
            composable.useNode();
        }
        ComposeNodes.set(biasAlignment, ChartNodes.SET_MEASURE_POLICY, composable);
        ComposeNodes.set(locals, ChartNodes.SET_LOCALS, composable);
        ComposeNodes.set(hash, ChartNodes.SET_COMPOSITE_HASH, composable);
        ComposeNodes.apply(composable, ChartNodes.REUSE);
        ComposeNodes.set(utilityModifier, ChartNodes.SET_MODIFIER, composable);
        RingModifier sizeModifier2 = SizeModifiers.FILL_SIZE;
        // The non-short-circuit |= runs every changed call, so each input is compared on every
        // pass, and any difference sets useChart.
        boolean useChart = composable.changed(heightValue.value);
        useChart |= composable.changed(startMillis);
        useChart |= composable.changed(animated);
        useChart |= composable.changed(startColor);
        useChart |= composable.changed(startOffset);
        useChart |= composable.changed(endOffset);
        useChart |= composable.changed(endColor);
        boolean useChart2 = useChart;
        Object ringLambda = composable.rememberedValue();
        // A new RingParams is built on first composition or when any input changed; otherwise the
        // remembered instance is reused.
        if (useChart2 || ringLambda == ThemeConstants.EMPTY) {
            RingParams params = new RingParams(heightValue.value, startMillis, animated, startColor, startOffset, endOffset, endColor);
            composable.updateRememberedValue(params);
            ringLambda = params;
        }
        ColorTokens.drawRing(sizeModifier2, (DrawContent)ringLambda, composable, 6);
        // Counts of 100000 or more use the compact form; smaller counts use the full form.
        String displayText = count >= 100000L ? StepFormatter.formatCompact(count) : StepFormatter.formatFull(count);
        // Text size shrinks with length: 6 or more characters give 24 sp, exactly 5 give 27 sp,
        // and 4 or fewer give 30 sp.
        long primaryTextSize = displayText.length() >= 6 ? UnitConversions.sp(24) : (displayText.length() == 5 ? UnitConversions.sp(27) : UnitConversions.sp(30));
        HorizontalAlignment columnAlignment = Alignments.COLUMN_ALIGNMENT;
        ArrangementSpec arrangement = Layouts.CENTER;
        // The padding grows with the ring height value; a value of 20 gives 30 on the first axis
        // and 0 on the other.
        Modifier modifier = UiUtils.padSymmetric(base, heightValue.value + 10.0f, 0.0f);
        ColumnPolicy outerBox = BoxLayouts.box(arrangement, columnAlignment, composable, 54);
        int outerHash = Long.hashCode(composable.compoundKeyHash);
        CompositionLocalMap outerLocals = composable.currentCompositionLocalMap();
        Modifier outerModifier = ComposeUtils.materializeModifier(composable, modifier);
        composable.startNode();
        if (composable.inserting) {
            composable.createNode(factory);
        } else {
            composable.useNode();
        }
        ComposeNodes.set(outerBox, ChartNodes.SET_MEASURE_POLICY, composable);
        ComposeNodes.set(outerLocals, ChartNodes.SET_LOCALS, composable);
        ComposeNodes.updateHash(outerHash, composable, ChartNodes.SET_COMPOSITE_HASH, composable, ChartNodes.REUSE);
        ComposeNodes.set(outerModifier, ChartNodes.SET_MODIFIER, composable);
        FontWeights textWeight = FontWeights.bold;
        ThemeColors labelColor = palette;
        Text.render(displayText, null, labelColor.labelColor, primaryTextSize, textWeight, 0L, new TextShadow(3), 0L, 2, false, 1, 0, null, composable, 1572864, 28032, 232362);
        // The goal line always shows a fixed target of 10000 in compact form, whatever the count.
        String goalText = "of " + StepFormatter.formatCompact(10000L);
        TextColor textColor = ((ThemeTypography)composable.consume(ThemeTypographyProvider.local)).labelStyle;
        Text.render(goalText, null, labelColor.secondaryLabel, 0L, null, 0L, new TextShadow(3), 0L, 0, false, 1, 0, textColor, composable, 0, 27648, 105466);
        Spacer.place(composable, SizeModifiers.height(base, 6.0f));
        CardSurface.render(null, ShapeDefaults.roundedShape(10.0f), labelColor.highlights, 0L, 0f, null, ComposeUtils.composableLambda(259961693, new ColorLambda(labelColor, scale), composable), composable, 12582912, 121);
        // The two endGroup calls close the column node and then the box node, in the reverse order
        // of opening.
        composable.endGroup(true);
        composable.endGroup(true);
        return Unit.INSTANCE;
    }
}
