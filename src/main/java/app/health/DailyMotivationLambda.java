/*
 * Renders a "Daily Motivation" card as a composable lambda whose branch is picked by the kind
 * byte. Any nonzero kind draws a full-width rounded card and hands it a new instance of this class
 * with kind 0 as content, passing along the same title, action and steps state. Kind 0 lays out a
 * padded column: a header row with an icon, a label and an action button, then the title text and
 * a step-progress line. Both branches run only when shouldExecute accepts the changed flags, and
 * each nested node they open must be closed in order before the function returns.
 */
package app.health;

public final class DailyMotivationLambda implements LambdaContent {
    public final byte kind;
    public final String title;
    /**
     * Used only when the kind-0 branch first creates its remembered click handler, so a new
     * onAction passed on a later composition does not replace the captured one.
     */
    public final ClickHandler onAction;
    /**
     * Read through getValue each time the kind-0 branch runs; only its todaySteps field is used,
     * for the progress line.
     */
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
                // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd
                // and nothing below runs.
                if (composer.shouldExecute(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 17) != 16)) {
                    Modifier paddedModifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f);
                    // The column spaces its three children 8 apart: the header row, the title text
                    // and the progress line.
                    ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(8.0f, new ArrangementLambda((byte) 0)), Alignments.columnAlignment, composer, 6);
                    // The key hash, locals and materialized modifier are read from the composer
                    // before the node is opened, then written into the node by the setters that
                    // follow create or use.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposeUtils.materializeModifier(composer, paddedModifier);
                    NodeFactory nodeFactory = ChartNodes.constructor;
                    // Each of the three startReusableNode calls opens a nested layout node that must be closed
                    // by an end(true) in reverse order: the title row at the first end, the row at the
                    // second, the column at the third.
                    composer.startReusableNode();
                    // While inserting is set the node is created from the factory; otherwise useNode
                    // reuses the existing one.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node's properties are written in a fixed order: measure policy, locals,
                    // key hash (set and then applied), and modifier last; the two nested nodes
                    // below repeat the same order.
                    ComposeNodes.set(columnPolicy, ChartNodes.setMeasurePolicy, composer);
                    ComposeNodes.set(localMap, ChartNodes.setLocals, composer);
                    NodeSetter keyHashSetter = ChartNodes.setKeyHash;
                    ComposeNodes.set(Integer.valueOf(keyHash), keyHashSetter, composer);
                    ComposeNodes.apply(composer, ChartNodes.applyKeyHash);
                    ComposeNodes.set(columnModifier, ChartNodes.setModifier, composer);
                    // spaceBetween, together with fillMaxWidth on this row, pushes the title group
                    // to the start edge and the action button to the end edge.
                    RowPolicy rowPolicy = Rows.row(Arrangements.spaceBetween, Alignments.rowAlignment, composer, 54);
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap2 = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposeUtils.materializeModifier(composer, SizeModifiers.fillMaxWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(rowPolicy, ChartNodes.setMeasurePolicy, composer);
                    ComposeNodes.set(localMap2, ChartNodes.setLocals, composer);
                    ComposeNodes.updateHash(keyHash2, composer, keyHashSetter, composer, ChartNodes.applyKeyHash);
                    ComposeNodes.set(rowModifier, ChartNodes.setModifier, composer);
                    TextFieldSettings weight = new TextFieldSettings(1.0f, true);
                    // The inner row holds the icon, spacer and label side by side from the start
                    // edge; its modifier is the settings object built just above.
                    RowPolicy titleRowPolicy = Rows.row(Arrangements.start, Alignments.rowAlignment, composer, 48);
                    int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap3 = composer.currentCompositionLocalMap();
                    Modifier titleRowModifier = ComposeUtils.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(titleRowPolicy, ChartNodes.setMeasurePolicy, composer);
                    ComposeNodes.set(localMap3, ChartNodes.setLocals, composer);
                    ComposeNodes.updateHash(keyHash3, composer, keyHashSetter, composer, ChartNodes.applyKeyHash);
                    ComposeNodes.set(titleRowModifier, ChartNodes.setModifier, composer);
                    // The icon vector is built only on the first call and kept in AutoAwesome.cached, so later
                    // compositions reuse it.
                    VectorIcon m = AutoAwesome.cached;
                    if (m == null) {
                        // The path draws three closed four-pointed shapes inside a 24 by 24 box: a
                        // small one spanning x 15–23, y 1–9 around (19,5); a large one spanning x
                        // 1–17, y 4–20 around (9,12); and a small one around (19,19). The mirrored
                        // relative and absolute steps keep each outline symmetric.
                        VectorBuilder builder = new VectorBuilder("Filled.AutoAwesome", false);
                        SolidFill fill = new SolidFill(Color.black);
                        PathBuilder path = new PathBuilder((byte) 22);
                        path.moveTo(19.0f, 9.0f);
                        path.lineToRelative(1.25f, -2.75f);
                        path.lineTo(23.0f, 5.0f);
                        path.lineToRelative(-2.75f, -1.25f);
                        path.lineTo(19.0f, 1.0f);
                        path.lineToRelative(-1.25f, 2.75f);
                        path.lineTo(15.0f, 5.0f);
                        path.lineToRelative(2.75f, 1.25f);
                        path.lineTo(19.0f, 9.0f);
                        path.close();
                        path.moveTo(11.5f, 9.5f);
                        path.lineTo(9.0f, 4.0f);
                        path.lineTo(6.5f, 9.5f);
                        path.lineTo(1.0f, 12.0f);
                        path.lineToRelative(5.5f, 2.5f);
                        path.lineTo(9.0f, 20.0f);
                        path.lineToRelative(2.5f, -5.5f);
                        path.lineTo(17.0f, 12.0f);
                        path.lineToRelative(-5.5f, -2.5f);
                        path.close();
                        path.moveTo(19.0f, 15.0f);
                        path.lineToRelative(-1.25f, 2.75f);
                        path.lineTo(15.0f, 19.0f);
                        path.lineToRelative(2.75f, 1.25f);
                        path.lineTo(19.0f, 23.0f);
                        path.lineToRelative(1.25f, -2.75f);
                        path.lineTo(23.0f, 19.0f);
                        path.lineToRelative(-2.75f, -1.25f);
                        path.lineTo(19.0f, 15.0f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill);
                        m = builder.build();
                        AutoAwesome.cached = m;
                    }
                    // The icon is drawn at 24 with no content description, tinted with the theme's
                    // primary color.
                    IconView.draw(m, null, SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f), ((ThemeColors) composer.consume(ThemeColorsProvider.localColors)).primary, composer, 432, 0);
                    // Puts a 10-wide gap between the icon and the label.
                    Spacer.place(composer, SizeModifiers.width(10.0f));
                    // The label text is fixed and styled semibold with the theme's title style.
                    Text.render("Daily Motivation", null, ((ThemeColors) composer.consume(ThemeColorsProvider.localColors)).onSecondaryContainer, 0L, FontWeights.semiBold, 0L, null, 0L, 2, false, 1, 0, ((ThemeTypography) composer.consume(ThemeTypographyProvider.local)).titleStyle, composer, 1572870, 24960, 110522);
                    // Closes the inner title row, the most recently opened node.
                    composer.end(true);
                    // click handler is created once and kept in the composition
                    Object clickHandler = composer.rememberedValue();
                    // ThemeConstants.EMPTY marks an empty slot. Because the handler is cached, it keeps the
                    // onAction it captured when it was first created.
                    if (clickHandler == ThemeConstants.EMPTY) {
                        clickHandler = new ActionCallbackLambda(this.onAction, (byte) 2);
                        composer.updateRememberedValue(clickHandler);
                    }
                    // The action button is 34 square and is the last child of the spaced row, so
                    // it sits at the far end.
                    FocusRenderer.render((ClickHandler) clickHandler, SizeModifiers.size(EmptyModifier.INSTANCE, 34.0f), null, null, composer, 0);
                    // Closes the spaced row; the two texts that follow become children of the
                    // column.
                    composer.end(true);
                    // The title passed to the constructor appears below the header, in body style.
                    Text.render(this.title, null, ((ThemeColors) composer.consume(ThemeColorsProvider.localColors)).onSecondaryContainer, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(ThemeTypographyProvider.local)).bodyMedium, composer, 0, 0, 131066);
                    // The goal is fixed at 10000 and the percentage uses long integer division,
                    // which truncates. For example, 7250 steps gives 725000 / 10000 = 72, shown as
                    // "72%", and 12500 steps gives 125%, so values above the goal exceed 100.
                    Text.render("Today's ring: " + StepFormatter.formatFull(((StepsState) this.stepsState.getValue()).todaySteps) + " / " + StepFormatter.formatFull(10000L) + " steps (" + ((StepsState) this.stepsState.getValue()).todaySteps * 100L / 10000L + "%)", null, ((ThemeColors) composer.consume(ThemeColorsProvider.localColors)).primary, 0L, FontWeights.medium, 0L, null, 0L, 2, false, 1, 0, ((ThemeTypography) composer.consume(ThemeTypographyProvider.local)).labelStyle, composer, 1572864, 24960, 110522);
                    // Closes the column, the last open node, so the opens and closes balance
                    // before the group returns.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Both branches return the unit value whether they drew or skipped.
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Uses the same changed-flag test as the kind-0 branch.
                if (composer.shouldExecute(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 17) != 16)) {
                    // The card fills the width, has corners rounded by 22 and takes its color from
                    // secondaryContainer through colorFor. Its content is a composable lambda
                    // under a fixed key that wraps a new kind-0 instance, built on each run of
                    // this branch, carrying the same title, onAction and stepsState.
                    CardSurface.card(SizeModifiers.fillMaxWidth, ShapeDefaults.roundedShape(22.0f), SurfaceColorDefaults.colorFor(((ThemeColors) composer.consume(ThemeColorsProvider.localColors)).secondaryContainer, composer), null, null, ComposeUtils.composableLambda(-1507076932, new DailyMotivationLambda(this.title, this.onAction, this.stepsState, (byte) 0), composer), composer, 3078);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
