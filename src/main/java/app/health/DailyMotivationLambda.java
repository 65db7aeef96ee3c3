package app.health;

import java.util.ArrayList;

/**
 * One class serves two roles, chosen by kind; the wrapping role builds a kind 0 instance with the
 * same title, callback and steps state.
 */
public final class DailyMotivationLambda implements l00 {
    public final byte kind;
    public final String title;
    public final ActionCallback onAction;
    public final el0 stepsState;

    public DailyMotivationLambda(String title, ActionCallback onAction, el0 stepsState, byte kind) {
        this.kind = kind;
        this.title = title;
        this.onAction = onAction;
        this.stepsState = stepsState;
    }

    // kind 0 draws the card content, any other kind wraps that content in a card
    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                b10 composer = (b10) composerArg;
                // When P returns false, the whole body is skipped through S and nothing below
                // runs.
                if (composer.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 17) != 16)) {
                    dj0 paddedModifier = yn.p(aj0.a, 16.0f);
                    ii columnPolicy = gi.a(new va(8.0f, new ra((byte) 0)), j4.q, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    ms0 localMap = composer.m();
                    dj0 columnModifier = d6.F(composer, paddedModifier);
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
                    r30.H(columnPolicy, ek.e, composer);
                    r30.H(localMap, ek.d, composer);
                    mi keyHashSetter = ek.f;
                    r30.H(Integer.valueOf(keyHash), keyHashSetter, composer);
                    r30.E(composer, ek.g);
                    r30.H(columnModifier, ek.c, composer);
                    l01 rowPolicy = k01.a(uk1.d, j4.p, composer, 54);
                    int keyHash2 = Long.hashCode(composer.T);
                    ms0 localMap2 = composer.m();
                    dj0 rowModifier = d6.F(composer, t51.a);
                    composer.a0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    r30.H(rowPolicy, ek.e, composer);
                    r30.H(localMap2, ek.d, composer);
                    s9.r(keyHash2, composer, keyHashSetter, composer, ek.g);
                    r30.H(rowModifier, ek.c, composer);
                    sb0 weight = new sb0(1.0f, true);
                    l01 titleRowPolicy = k01.a(uk1.a, j4.p, composer, 48);
                    int keyHash3 = Long.hashCode(composer.T);
                    ms0 localMap3 = composer.m();
                    dj0 titleRowModifier = d6.F(composer, weight);
                    composer.a0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    r30.H(titleRowPolicy, ek.e, composer);
                    r30.H(localMap3, ek.d, composer);
                    s9.r(keyHash3, composer, keyHashSetter, composer, ek.g);
                    r30.H(titleRowModifier, ek.c, composer);
                    // The icon vector is built only on the first call and kept in yn.B, so later
                    // compositions reuse it.
                    m50 m = yn.B;
                    if (m == null) {
                        l50 builder = new l50("Filled.AutoAwesome", false);
                        g71 fill = new g71(uh.b);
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
                    i50.a(m, null, t51.d(aj0.a, 24.0f), ((yh) composer.k(zh.a)).a, composer, 432, 0);
                    lf1.c(composer, t51.g(10.0f));
                    db1.b("Daily Motivation", null, ((yh) composer.k(zh.a)).i, 0L, mz.j, 0L, null, 0L, 2, false, 1, 0, ((ie1) composer.k(ke1.a)).h, composer, 1572870, 24960, 110522);
                    composer.q(true);
                    // click handler is created once and kept in the composition
                    Object clickHandler = composer.M();
                    // lk.a marks an empty slot. Because the handler is cached, it keeps the
                    // onAction it captured when it was first created.
                    if (clickHandler == lk.a) {
                        clickHandler = new ActionCallbackLambda(this.onAction, (byte) 2);
                        composer.h0(clickHandler);
                    }
                    lf1.a(1572918, (vz) clickHandler, composer, null, t51.d(aj0.a, 34.0f), null, false);
                    composer.q(true);
                    db1.b(this.title, null, ((yh) composer.k(zh.a)).i, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ie1) composer.k(ke1.a)).k, composer, 0, 0, 131066);
                    // The percentage uses integer math with the multiply done first, so 7,450
                    // steps gives 745000 / 10000 = 74%. It is not capped: 12,000 steps shows 120%.
                    // The goal 10000 appears in both the label and the divisor and must change in
                    // both places.
                    db1.b("Today's ring: " + StepFormatter.a(((StepsState) this.stepsState.getValue()).c) + " / " + StepFormatter.a(10000L) + " steps (" + ((StepsState) this.stepsState.getValue()).c * 100L / 10000L + "%)", null, ((yh) composer.k(zh.a)).a, 0L, mz.i, 0L, null, 0L, 2, false, 1, 0, ((ie1) composer.k(ke1.a)).n, composer, 1572864, 24960, 110522);
                    composer.q(true);
                } else {
                    composer.S();
                }
                return te1.a;
            }
            default: {
                b10 composer = (b10) composerArg;
                if (composer.P(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 17) != 16)) {
                    // The inner kind 0 lambda is passed as the card's content, so the card draws
                    // it as its body.
                    gx.a(t51.a, h01.a(22.0f), uk1.i(((yh) composer.k(zh.a)).h, composer), p80.K(-1507076932, new DailyMotivationLambda(this.title, this.onAction, this.stepsState, (byte) 0), composer), composer, 3078, 0);
                } else {
                    composer.S();
                }
                return te1.a;
            }
        }
    }
}
