package app.health;

import java.util.ArrayList;

/**
 * One class serves two roles, chosen by kind; the wrapping role builds a kind 0 instance with the
 * same title, callback and steps state.
 */
public final class DailyMotivationLambda implements LambdaContent {
    public final byte kind;
    public final String title;
    public final ClickHandler onAction;
    public final StateHolder stepsState;

    public DailyMotivationLambda(String title, ClickHandler onAction, StateHolder stepsState, byte kind) {
        this.kind = kind;
        this.title = title;
        this.onAction = onAction;
        this.stepsState = stepsState;
    }

    // kind 0 draws the card content, any other kind wraps that content in a card
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When P returns false, the whole body is skipped through S and nothing below
                // runs.
                if (composer.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 17) != 16)) {
                    dj0 paddedModifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f);
                    ColumnPolicy columnPolicy = ColumnPolicies.column(new va(8.0f, new ArrangementLambda((byte) 0)), Alignments.columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    ms0 localMap = composer.m();
                    dj0 columnModifier = ComposeUtils.materializeModifier(composer, paddedModifier);
                    yk nodeFactory = ek.b;
                    // Each of the three a0 calls opens a nested layout node that must be closed by
                    // a q(true) in reverse order: the title row at the first q, the row at the
                    // second, the column at the third.
                    composer.a0();
                    // While S is set the node is created from the factory; otherwise k0 reuses the
                    // existing one.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    ComposeNodes.set(columnPolicy, ek.e, composer);
                    ComposeNodes.set(localMap, ek.d, composer);
                    mi keyHashSetter = ek.f;
                    ComposeNodes.set(Integer.valueOf(keyHash), keyHashSetter, composer);
                    ComposeNodes.apply(composer, ek.g);
                    ComposeNodes.set(columnModifier, ek.c, composer);
                    RowPolicy rowPolicy = Rows.row(Arrangements.spaceBetween, Alignments.rowAlignment, composer, 54);
                    int keyHash2 = Long.hashCode(composer.T);
                    ms0 localMap2 = composer.m();
                    dj0 rowModifier = ComposeUtils.materializeModifier(composer, SizeModifiers.fillMaxWidth);
                    composer.a0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    ComposeNodes.set(rowPolicy, ek.e, composer);
                    ComposeNodes.set(localMap2, ek.d, composer);
                    ComposeNodes.updateHash(keyHash2, composer, keyHashSetter, composer, ek.g);
                    ComposeNodes.set(rowModifier, ek.c, composer);
                    TextFieldSettings weight = new TextFieldSettings(1.0f, true);
                    RowPolicy titleRowPolicy = Rows.row(Arrangements.start, Alignments.rowAlignment, composer, 48);
                    int keyHash3 = Long.hashCode(composer.T);
                    ms0 localMap3 = composer.m();
                    dj0 titleRowModifier = ComposeUtils.materializeModifier(composer, weight);
                    composer.a0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    ComposeNodes.set(titleRowPolicy, ek.e, composer);
                    ComposeNodes.set(localMap3, ek.d, composer);
                    ComposeNodes.updateHash(keyHash3, composer, keyHashSetter, composer, ek.g);
                    ComposeNodes.set(titleRowModifier, ek.c, composer);
                    // The icon vector is built only on the first call and kept in yn.B, so later
                    // compositions reuse it.
                    m50 m = yn.B;
                    if (m == null) {
                        l50 builder = new l50("Filled.AutoAwesome", false);
                        g71 fill = new g71(Color.black);
                        x3 path = new x3((byte) 22);
                        path.p(19.0f, 9.0f);
                        path.o(1.25f, -2.75f);
                        path.n(23.0f, 5.0f);
                        path.o(-2.75f, -1.25f);
                        path.n(19.0f, 1.0f);
                        path.o(-1.25f, 2.75f);
                        path.n(15.0f, 5.0f);
                        path.o(2.75f, 1.25f);
                        path.n(19.0f, 9.0f);
                        path.e();
                        path.p(11.5f, 9.5f);
                        path.n(9.0f, 4.0f);
                        path.n(6.5f, 9.5f);
                        path.n(1.0f, 12.0f);
                        path.o(5.5f, 2.5f);
                        path.n(9.0f, 20.0f);
                        path.o(2.5f, -5.5f);
                        path.n(17.0f, 12.0f);
                        path.o(-5.5f, -2.5f);
                        path.e();
                        path.p(19.0f, 15.0f);
                        path.o(-1.25f, 2.75f);
                        path.n(15.0f, 19.0f);
                        path.o(2.75f, 1.25f);
                        path.n(19.0f, 23.0f);
                        path.o(1.25f, -2.75f);
                        path.n(23.0f, 19.0f);
                        path.o(-2.75f, -1.25f);
                        path.n(19.0f, 15.0f);
                        path.e();
                        l50.a(builder, (ArrayList) path.f, fill);
                        m = builder.b();
                        yn.B = m;
                    }
                    IconView.draw(m, null, SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f), ((ThemeColors) composer.k(ThemeColorsProvider.localColors)).primary, composer, 432, 0);
                    Spacer.place(composer, SizeModifiers.width(10.0f));
                    Text.render("Daily Motivation", null, ((ThemeColors) composer.k(ThemeColorsProvider.localColors)).onSecondaryContainer, 0L, FontWeights.semiBold, 0L, null, 0L, 2, false, 1, 0, ((ThemeTypography) composer.k(ThemeTypographyProvider.local)).titleStyle, composer, 1572870, 24960, 110522);
                    composer.q(true);
                    // click handler is created once and kept in the composition
                    Object clickHandler = composer.M();
                    // ThemeConstants.EMPTY marks an empty slot. Because the handler is cached, it keeps the
                    // onAction it captured when it was first created.
                    if (clickHandler == ThemeConstants.EMPTY) {
                        clickHandler = new ActionCallbackLambda(this.onAction, (byte) 2);
                        composer.h0(clickHandler);
                    }
                    FocusRenderer.render((ClickHandler) clickHandler, SizeModifiers.size(EmptyModifier.INSTANCE, 34.0f), null, null, composer, 0);
                    composer.q(true);
                    Text.render(this.title, null, ((ThemeColors) composer.k(ThemeColorsProvider.localColors)).onSecondaryContainer, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.k(ThemeTypographyProvider.local)).bodyMedium, composer, 0, 0, 131066);
                    // The percentage uses integer math with the multiply done first, so 7,450
                    // steps gives 745000 / 10000 = 74%. It is not capped: 12,000 steps shows 120%.
                    // The goal 10000 appears in both the label and the divisor and must change in
                    // both places.
                    Text.render("Today's ring: " + StepFormatter.formatFull(((StepsState) this.stepsState.getValue()).todaySteps) + " / " + StepFormatter.formatFull(10000L) + " steps (" + ((StepsState) this.stepsState.getValue()).todaySteps * 100L / 10000L + "%)", null, ((ThemeColors) composer.k(ThemeColorsProvider.localColors)).primary, 0L, FontWeights.medium, 0L, null, 0L, 2, false, 1, 0, ((ThemeTypography) composer.k(ThemeTypographyProvider.local)).labelStyle, composer, 1572864, 24960, 110522);
                    composer.q(true);
                } else {
                    composer.S();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if (composer.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 17) != 16)) {
                    // The inner kind 0 lambda is passed as the card's content, so the card draws
                    // it as its body.
                    d6.b(SizeModifiers.fillMaxWidth, ShapeDefaults.roundedShape(22.0f), SurfaceColorDefaults.colorFor(((ThemeColors) composer.k(ThemeColorsProvider.localColors)).secondaryContainer, composer), null, null, ComposeUtils.composableLambda(-1507076932, new DailyMotivationLambda(this.title, this.onAction, this.stepsState, (byte) 0), composer), composer, 3078);
                } else {
                    composer.S();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
