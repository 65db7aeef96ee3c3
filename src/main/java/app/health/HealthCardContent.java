/*
 * Renders one of six composable bodies from a single lambda class, each working from the shared
 * state holder: a full-width button, a permission card, a 30-day steps card, a 30-day distance
 * card, a row of three navigation tabs, and a status row with icon, message and retry button. Each
 * body first asks the composer whether it must run, and otherwise skips to the group end. Click
 * handlers are StateLambda objects created once and kept in the composer's remembered slots. The
 * value held in state must suit the kind: StepsState for 1 to 3, TabKind for 4, and String for the
 * status row.
 */
package app.health;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HealthCardContent implements LambdaContent {
    public final byte kind;
    /**
     * Read through getValue on each pass and cast to the type the chosen body expects, so a
     * mismatched value fails with ClassCastException.
     */
    public final StateHolder state;

    public HealthCardContent(StateHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    // kind selects which composable body this lambda renders
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                return invokeButton((ComposeScope) scopeObj, (Composer) composerObj, (Integer) changedObj);
            case 1:
                return invokePermissionCard((ComposeScope) scopeObj, (Composer) composerObj, (Integer) changedObj);
            case 2:
                return invokeStepsCard((ComposeScope) scopeObj, (Composer) composerObj, (Integer) changedObj);
            case 3:
                return invokeDistanceCard((ComposeScope) scopeObj, (Composer) composerObj, (Integer) changedObj);
            case 4:
                return invoke((ColumnScope) scopeObj, (Composer) composerObj, (Integer) changedObj);
            default:
                // Every kind outside 0 to 4 lands here, so the scope argument must then be an
                // ItemScope.
                return invoke((ItemScope) scopeObj, (Composer) composerObj, (Integer) changedObj);
        }
    }

    private Unit invokeButton(ComposeScope composeScope, Composer composer, Integer bits) {
        // The second argument is false only when bit 4 is set and bit 0 is clear: bits of 16 give
        // false, while 0, 1 or 17 give true.
        if (!composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // On first composition the slot holds ThemeConstants.EMPTY, so the handler is built once
        // and stored; later passes read back the same instance instead of allocating a new one.
        Object lambda = composer.rememberedValue();
        if (lambda == ThemeConstants.EMPTY) {
            lambda = new StateLambda(this.state, (byte) 0);
            composer.updateRememberedValue(lambda);
        }
        ClickHandler onClick = (ClickHandler) lambda;
        Modifier modifier = SizeModifiers.heightIn(SizeModifiers.FILL_WIDTH, 50.0f);
        CornerShape shape = ShapeDefaults.roundedShape(16.0f);
        ButtonStyleScope styleScope = ButtonStyles.SCOPE;
        LocalProvider colorsLocal = ThemeColorsProvider.LOCAL;
        // The theme colors local is consumed twice: once for the primary color passed to
        // withColors, and once for the base colors it modifies.
        long primary = ((ThemeColors) composer.consume(colorsLocal)).primary;
        long neutral = ColorValues.NEUTRAL;
        Widgets.button(onClick, modifier, false, shape,
                ButtonStyles.colors((ThemeColors) composer.consume(colorsLocal)).withColors(neutral, primary, neutral, neutral),
                null, null, UiUtils.BUTTON_CONTENT, composer, 805306422, 484);
        return Unit.INSTANCE;
    }

    private Unit invokePermissionCard(ComposeScope composeScope, Composer composer, Integer bits) {
        if (!composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Shows only the status field of the current StepsState.
        UiUtils.permissionCard(((StepsState) this.state.getValue()).status, composer, 0);
        return Unit.INSTANCE;
    }

    private Unit invokeStepsCard(ComposeScope composeScope, Composer composer, Integer bits) {
        if (!composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The value line shows the compact form with the full form in parentheses, both formatted
        // from the same totalSteps, and the card takes the theme's accent color.
        Helpers.statCard(Widgets.stepsIcon(), "Total steps \u00b7 30 days",
                StepFormatter.formatCompact(((StepsState) this.state.getValue()).totalSteps) + " ("
                        + StepFormatter.formatFull(((StepsState) this.state.getValue()).totalSteps) + ")",
                "All imported step records within the rolling 30-day window.",
                ((ThemeColors) composer.consume(ThemeColorsProvider.LOCAL)).accent, composer, 3072);
        return Unit.INSTANCE;
    }

    private Unit invokeDistanceCard(ComposeScope composeScope, Composer composer, Integer bits) {
        if (!composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Unlike the steps card, this card uses a fixed color value rather than a theme color.
        Helpers.statCard(IconSet.distanceIcon(), "Total distance \u00b7 30 days",
                StepFormatter.formatDistance(((StepsState) this.state.getValue()).totalDistance),
                "Cumulative distance summed across the past 30 calendar days.", Helpers.color(4281249128L), composer,
                24576);
        return Unit.INSTANCE;
    }

    private Unit invoke(ColumnScope columnScope, Composer composer, Integer bits) {
        int flags = bits;
        // When the caller supplied no information about the scope (bits 1 and 2 clear), the scope
        // is compared with the previous one and 4 (changed) or 2 (unchanged) is recorded.
        if ((flags & 6) == 0) {
            flags |= composer.changed(columnScope) ? 4 : 2;
        }
        // The mask also covers bit 1, so the skip test is false only when bits 1 and 4 are set and
        // bit 0 is clear, as for flags of 18.
        if (!composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean homeSelected = (TabKind) this.state.getValue() == TabKind.HOME;
        // Each tab gets its own remembered handler, in the order home, lab, about, with bytes 5, 6
        // and 7 choosing the StateLambda action.
        Object lambda = composer.rememberedValue();
        if (lambda == ThemeConstants.EMPTY) {
            lambda = new StateLambda(this.state, (byte) 5);
            composer.updateRememberedValue(lambda);
        }
        ClickHandler homeClick = (ClickHandler) lambda;
        ComposableContent homeIcon = ColorTokens.homeIcon;
        ComposableContent homeLabel = ColorTokens.homeLabel;
        // Keeps the scope change bits 1 to 3 and adds fixed bits; the same value is passed to all
        // three tab items.
        int itemBits = flags & 0xe | 0x180d80;
        NavTabItem.item(columnScope, homeSelected, homeClick, homeIcon, null, false, homeLabel, false, null, composer, itemBits);
        boolean labSelected = (TabKind) this.state.getValue() == TabKind.LAB;
        Object lambda2 = composer.rememberedValue();
        if (lambda2 == ThemeConstants.EMPTY) {
            lambda2 = new StateLambda(this.state, (byte) 6);
            composer.updateRememberedValue(lambda2);
        }
        NavTabItem.item(columnScope, labSelected, (ClickHandler) lambda2, ColorTokens.labIcon, null, false, ColorTokens.labLabel, false, null, composer, itemBits);
        boolean aboutSelected = (TabKind) this.state.getValue() == TabKind.ABOUT;
        Object lambda3 = composer.rememberedValue();
        if (lambda3 == ThemeConstants.EMPTY) {
            lambda3 = new StateLambda(this.state, (byte) 7);
            composer.updateRememberedValue(lambda3);
        }
        NavTabItem.item(columnScope, aboutSelected, (ClickHandler) lambda3, ColorTokens.aboutIcon, null, false, ColorTokens.aboutLabel, false, null, composer, itemBits);
        return Unit.INSTANCE;
    }

    private Unit invoke(ItemScope itemScope, Composer composer, Integer bits) {
        if (!composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = UiUtils.padAll(ModifierFactory.EMPTY, 12.0f);
        VerticalAlignment alignment = Alignments.ROW_ALIGNMENT;
        RowPolicy row = RowLayouts.rememberBox(Layouts.START, alignment, composer, 48);
        int hash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier composed = ComposeUtils.materializeModifier(composer, modifier);
        Function0 factory = ChartNodes.CONSTRUCTOR;
        // Opens a layout node, creating it from the factory while inserting and reusing the
        // existing node otherwise. The setters below push the row policy, locals, key hash and
        // modifier into it, and endGroup(true) at the end of the method closes it.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(row, ChartNodes.SET_MEASURE_POLICY, composer);
        ComposeNodes.set(locals, ChartNodes.SET_LOCALS, composer);
        ComposeNodes.set(hash, ChartNodes.SET_COMPOSITE_HASH, composer);
        ComposeNodes.apply(composer, ChartNodes.REUSE);
        ComposeNodes.set(composed, ChartNodes.SET_MODIFIER, composer);
        // The status counts as a failure when StringUtils.matches reports failed, unavailable or
        // permission. A failure selects the error icon with the primary tint; otherwise the ok
        // icon with the accent tint is used.
        boolean failed = StringUtils.matches((String) this.state.getValue(), "failed")
                || StringUtils.matches((String) this.state.getValue(), "unavailable")
                || StringUtils.matches((String) this.state.getValue(), "permission");
        VectorIcon icon = failed ? ThemeIcons.errorIcon() : ColorTokens.okIcon();
        LocalProvider colorsLocal;
        long tint;
        if (failed) {
            // The two branches open groups with distinct keys, and the single endGroup after them
            // closes whichever one was opened.
            composer.startReplaceableGroup(-798993867);
            colorsLocal = ThemeColorsProvider.LOCAL;
            tint = ((ThemeColors) composer.consume(colorsLocal)).primary;
        } else {
            composer.startReplaceableGroup(-798992681);
            colorsLocal = ThemeColorsProvider.LOCAL;
            tint = ((ThemeColors) composer.consume(colorsLocal)).accent;
        }
        composer.endGroup(false);
        IconView.draw(icon, null, null, tint, composer, 48, 4);
        Spacer.place(composer, SizeModifiers.width(8.0f));
        // The message shown is the state string itself, in the label color from the theme colors
        // local consumed above.
        String text = (String) this.state.getValue();
        TextFieldSettings settings = new TextFieldSettings(1.0f, true);
        TextColor style = ((ThemeTypography) composer.consume(ThemeTypographyProvider.local)).bodyStyle;
        Text.render(text, settings, ((ThemeColors) composer.consume(colorsLocal)).labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
        Object lambda2 = composer.rememberedValue();
        if (lambda2 == ThemeConstants.EMPTY) {
            // The retry handler uses StateLambda action 8 and is remembered the same way as the
            // other handlers.
            lambda2 = new StateLambda(this.state, (byte) 8);
            composer.updateRememberedValue(lambda2);
        }
        Widgets.iconButton((ClickHandler) lambda2, null, false, null, null, null, ColorTokens.retryContent, composer, 805306374, 510);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
