/*
 * Holds the bodies of several small composable content blocks, and one layout block, behind a
 * single three-argument invoke that picks the body from the byte given at construction. For every
 * selector except 5, the arguments are a scope, the Composer and an Integer of change flags, and
 * the body asks the Composer whether to run or else skips to its group end. Selector 5 instead
 * takes a MeasureScope, a Measurable and Constraints, and returns a layout result. The
 * node-emitting bodies follow a fixed order: start a reusable node, create or reuse it, push the
 * measure policy, locals, key hash and modifier, emit children, then end.
 */
package app.health;

import java.util.ArrayList;

/**
 * One instance per content block; the selector is final, so an instance runs the same branch on
 * every call.
 */
public final class ScreenContentLambda implements LambdaContent {
    /**
     * Selects the branch in invoke: 0 to 16 each pick a specific body, and every other value falls
     * through to the default label.
     */
    public final byte switch_field;

    public ScreenContentLambda(byte b) {
        this.switch_field = b;
    }

    /**
     * Returns the result of layoutScope.layout for selector 5 and UnitValue.INSTANCE for every
     * other selector. The casts require the argument types the chosen branch expects, otherwise a
     * ClassCastException is thrown.
     */
    @Override // app.health.LambdaContent
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switch_field) {
            case 0:
                ComposeScope AppSurface = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                // The Integer flags are unboxed twice. Bit 0 becomes the first argument, and
                // whether bits 0 and 4 together equal exactly 16 decides the second. Flags 16 give
                // (0, false), 17 give (1, true) and 0 gives (0, true). A null third argument fails
                // on unboxing.
                if (composer.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Emits one full-width AppTheme.ThemedSurface with a 20-unit rounded shape;
                    // case 3 makes the same call with an 18-unit shape and
                    // SurfaceFills.subtleFill.
                    AppTheme.ThemedSurface(SizeModifiers.fillMaxWidth, ShapeDefaults.roundedShape(20.0f), null, PaddingModifiers.defaultFill, composer, 3078, 4);
                } else {
                    // On this path no child is emitted; every composable branch pairs its
                    // shouldExecute check with this call, so the Composer is moved past the group
                    // whichever way the check goes.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                ComposeScope AppSurface2 = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                if (composer2.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Case 1 centres a loading indicator inside a full-width box padded by 24
                    // units.
                    UiModifier padded = PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 24.0f);
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
                    // The key hash, locals and materialized modifier are computed before
                    // startReusableNode and written only once the node exists. Long.hashCode folds
                    // the 64-bit compoundKeyHash into an int by XOR of its upper and lower halves.
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap locals = composer2.currentLocals();
                    UiModifier materialized = ComposeUtils.materializeModifier(composer2, padded);
                    NodeFactory factory = ChartNodes.constructor;
                    composer2.startReusableNode();
                    // While inserting, a fresh node is built from ChartNodes.constructor;
                    // otherwise the node already at this position is reused, and the updates below
                    // go to whichever node is current.
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    // These updates must come after createNode or useNode because they target the
                    // current node; the key hash is written with update and then applied in a
                    // separate call.
                    ComposeNodes.update(boxPolicy, ChartNodes.setMeasurePolicy, composer2);
                    ComposeNodes.update(locals, ChartNodes.setLocals, composer2);
                    ComposeNodes.update(Integer.valueOf(keyHash), ChartNodes.setKeyHash, composer2);
                    ComposeNodes.apply(composer2, ChartNodes.applyKeyHash);
                    ComposeNodes.update(materialized, ChartNodes.setModifier, composer2);
                    LoadingIndicator.draw(null, 0L, 0.0f, 0L, 0, 0.0f, composer2, 0, 63);
                    // Closes the node begun by startReusableNode; each node-emitting branch calls
                    // end(true) once for every node it starts.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                ComposeScope AppSurface3 = (ComposeScope) obj;
                Composer composer3 = (Composer) obj2;
                if (composer3.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Same node sequence and 24-unit padding as case 1, so selectors 1 and 2
                    // produce identical boxes.
                    UiModifier padded2 = PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 24.0f);
                    BoxPolicy boxPolicy2 = BoxPolicies.boxPolicy(Alignments.center, false);
                    int keyHash2 = Long.hashCode(composer3.compoundKeyHash);
                    LocalMap locals2 = composer3.currentLocals();
                    UiModifier materialized2 = ComposeUtils.materializeModifier(composer3, padded2);
                    NodeFactory factory2 = ChartNodes.constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodes.update(boxPolicy2, ChartNodes.setMeasurePolicy, composer3);
                    ComposeNodes.update(locals2, ChartNodes.setLocals, composer3);
                    ComposeNodes.update(Integer.valueOf(keyHash2), ChartNodes.setKeyHash, composer3);
                    ComposeNodes.apply(composer3, ChartNodes.applyKeyHash);
                    ComposeNodes.update(materialized2, ChartNodes.setModifier, composer3);
                    LoadingIndicator.draw(null, 0L, 0.0f, 0L, 0, 0.0f, composer3, 0, 63);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                ComposeScope AppSurface4 = (ComposeScope) obj;
                Composer composer4 = (Composer) obj2;
                if (composer4.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    AppTheme.ThemedSurface(SizeModifiers.fillMaxWidth, ShapeDefaults.roundedShape(18.0f), null, SurfaceFills.subtleFill, composer4, 3078, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 4:
                ComposeScope AppSurface5 = (ComposeScope) obj;
                Composer composer5 = (Composer) obj2;
                if (composer5.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Differs from cases 1 and 2 only in its 20-unit padding.
                    UiModifier padded3 = PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 20.0f);
                    BoxPolicy boxPolicy3 = BoxPolicies.boxPolicy(Alignments.center, false);
                    int keyHash3 = Long.hashCode(composer5.compoundKeyHash);
                    LocalMap locals3 = composer5.currentLocals();
                    UiModifier materialized3 = ComposeUtils.materializeModifier(composer5, padded3);
                    NodeFactory factory3 = ChartNodes.constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(factory3);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodes.update(boxPolicy3, ChartNodes.setMeasurePolicy, composer5);
                    ComposeNodes.update(locals3, ChartNodes.setLocals, composer5);
                    ComposeNodes.update(Integer.valueOf(keyHash3), ChartNodes.setKeyHash, composer5);
                    ComposeNodes.apply(composer5, ChartNodes.applyKeyHash);
                    ComposeNodes.update(materialized3, ChartNodes.setModifier, composer5);
                    LoadingIndicator.draw(null, 0L, 0.0f, 0L, 0, 0.0f, composer5, 0, 63);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            case 5:
                MeasureScope layoutScope = (MeasureScope) obj;
                // The single child is measured with the incoming Constraints value, and the layout
                // takes exactly the child's measured size; for example, a 300 by 48 child yields a
                // 300 by 48 layout.
                Placeable measured = ((Measurable) obj2).measure(((Constraints) obj3).value);
                int i = measured.width;
                int i2 = measured.height;
                final EmptyLayout noOpBlock = EmptyLayout.NO_PLACEMENT;
                // Both placement blocks are created first and handed to layout; the byte 4 is
                // passed to PlaceOne unchanged.
                final PlaceOne placeBlock = new PlaceOne(measured, (byte) 4);
                // This branch returns directly instead of breaking, so it is the only one whose
                // result is not UnitValue.INSTANCE.
                return layoutScope.layout(i, i2, AlignmentLines.EMPTY, noOpBlock, placeBlock);
            case 6:
                ComposeScope AppScreenScaffold = (ComposeScope) obj;
                Composer composer6 = (Composer) obj2;
                if (composer6.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Case 6 builds a header: an 18-unit padded row, start-arranged and vertically
                    // centred, holding a 32-unit logo, a 14-unit spacer and a column of title and
                    // version text.
                    UiModifier padded4 = PaddingModifiers.padding(ModifierRoot.INSTANCE, 18.0f);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    ArrangementSpec startArrangement = Arrangements.start;
                    // The row policy is built through the composer before the node starts, with 48
                    // passed unchanged as its last argument.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, verticalAlignment, composer6, 48);
                    int keyHash4 = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap locals4 = composer6.currentLocals();
                    UiModifier materialized4 = ComposeUtils.materializeModifier(composer6, padded4);
                    NodeFactory factory4 = ChartNodes.constructor;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(factory4);
                    } else {
                        composer6.useNode();
                    }
                    ComposeNodes.update(rowPolicy, ChartNodes.setMeasurePolicy, composer6);
                    ComposeNodes.update(locals4, ChartNodes.setLocals, composer6);
                    ComposeNodes.update(Integer.valueOf(keyHash4), ChartNodes.setKeyHash, composer6);
                    ComposeNodes.apply(composer6, ChartNodes.applyKeyHash);
                    ComposeNodes.update(materialized4, ChartNodes.setModifier, composer6);
                    VectorIcon logo = ComposeUtils.appLogo();
                    // composer7 is only another name for composer6, so the row and the nested
                    // column share one Composer and its group nesting.
                    Composer composer7 = composer6;
                    // The logo is tinted with the primary colour that consume reads from
                    // ThemeColorsProvider.local.
                    IconView.draw(logo, null, SizeModifiers.size(ModifierRoot.INSTANCE, 32.0f), ((ThemeColors) composer7.consume(ThemeColorsProvider.local)).primary, composer7, 432, 0);
                    Spacer.place(composer7, SizeModifiers.width(14.0f));
                    // TextFieldSettings(1.0f, true) serves as the column's modifier and is
                    // materialized below like any other modifier.
                    TextFieldSettings weight = new TextFieldSettings(1.0f, true);
                    // The column spaces its children 2 units apart and aligns them to the start;
                    // the same policy construction is used again in case 15.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0f, new ArrangementLambda((byte) 0)), Alignments.start, composer7, 6);
                    int keyHash5 = Long.hashCode(composer7.compoundKeyHash);
                    LocalMap locals5 = composer7.currentLocals();
                    UiModifier materialized5 = ComposeUtils.materializeModifier(composer7, weight);
                    composer7.startReusableNode();
                    // The inner column uses factory4, the same ChartNodes.constructor as the
                    // enclosing row.
                    if (composer7.inserting) {
                        composer7.createNode(factory4);
                    } else {
                        composer7.useNode();
                    }
                    ComposeNodes.update(columnPolicy, ChartNodes.setMeasurePolicy, composer7);
                    ComposeNodes.update(locals5, ChartNodes.setLocals, composer7);
                    // The inner node's key hash goes through ComposeNodes.updateKeyHash with both
                    // setKeyHash and applyKeyHash, rather than the separate update and apply calls
                    // used for the outer node.
                    ComposeNodes.updateKeyHash(keyHash5, composer7, ChartNodes.setKeyHash, composer7, ChartNodes.applyKeyHash);
                    ComposeNodes.update(materialized5, ChartNodes.setModifier, composer7);
                    TextStyleSpec titleStyle = ((ThemeTypography) composer7.consume(ThemeTypographyProvider.local)).titleLarge;
                    FontWeights semiBold = FontWeights.semiBold;
                    // The title uses titleLarge in semi-bold with the onSurface colour, while the
                    // version line below uses bodyMedium with onSurfaceVariant; the trailing ints
                    // are forwarded unchanged.
                    Text.render("FitSteps", null, ((ThemeColors) composer7.consume(ThemeColorsProvider.local)).onSurface, 0L, semiBold, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer7, 1572870, 24960, 110522);
                    Text.render("Version 1.2.0 (Build 3)", null, ((ThemeColors) composer7.consume(ThemeColorsProvider.local)).onSurfaceVariant, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeTypography) composer7.consume(ThemeTypographyProvider.local)).bodyMedium, composer7, 0, 24960, 110586);
                    // The first end(true) closes the inner column and the second closes the row;
                    // dropping or reordering either would leave the header nodes misnested.
                    composer7.end(true);
                    composer7.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            case 7:
                ComposeScope SettingsInfoChip = (ComposeScope) obj;
                Composer composer8 = (Composer) obj2;
                if (composer8.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // The delete icon is assembled only while CachedIcons.deleteForever is null
                    // and is then stored there, so later invocations reuse the cached vector
                    // instead of rebuilding the path.
                    VectorIcon deleteIcon = CachedIcons.deleteForever;
                    if (deleteIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.DeleteForever", false);
                        int fillType = PathDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(Palette.black);
                        PathBuilder path = new PathBuilder((byte) 22);
                        path.moveTo(6.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(18.0f, 7.0f);
                        path.lineTo(6.0f, 7.0f);
                        path.verticalLineToRelative(12.0f);
                        path.close();
                        path.moveTo(8.46f, 11.88f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(12.0f, 12.59f);
                        path.lineToRelative(2.12f, -2.12f);
                        path.lineToRelative(1.41f, 1.41f);
                        path.lineTo(13.41f, 14.0f);
                        path.lineToRelative(2.12f, 2.12f);
                        path.lineToRelative(-1.41f, 1.41f);
                        path.lineTo(12.0f, 15.41f);
                        path.lineToRelative(-2.12f, 2.12f);
                        path.lineToRelative(-1.41f, -1.41f);
                        path.lineTo(10.59f, 14.0f);
                        path.lineToRelative(-2.13f, -2.12f);
                        path.close();
                        path.moveTo(15.5f, 4.0f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.horizontalLineToRelative(-5.0f);
                        path.lineToRelative(-1.0f, 1.0f);
                        path.lineTo(5.0f, 4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.lineTo(19.0f, 4.0f);
                        path.close();
                        // path.nodes is cast to ArrayList before being added with the solid black
                        // fill, so it must be an ArrayList at runtime or a ClassCastException is
                        // thrown.
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        VectorIcon built = builder.build();
                        CachedIcons.deleteForever = built;
                        deleteIcon = built;
                    }
                    // The icon, an 8-unit spacer and a medium-weight label are emitted straight
                    // into the caller's scope, without a wrapping node of their own.
                    IconView.draw(deleteIcon, null, null, 0L, composer8, 48, 12);
                    Spacer.place(composer8, SizeModifiers.width(8.0f));
                    Text.render("Delete all local activity data", null, 0L, 0L, FontWeights.medium, 0L, null, 0L, 2, false, 1, 0, null, composer8, 1572870, 24960, 241598);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            case 8:
                ComposeScope AppSurface6 = (ComposeScope) obj;
                Composer composer9 = (Composer) obj2;
                if (composer9.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Cases 8, 12 and 16 share one pattern for explanatory text: bodySmall
                    // typography in the onSurfaceVariant colour, with the same trailing ints.
                    Text.render("Privacy: FitSteps reads only Steps and Distance data from Health Connect over a rolling 30-day window. All data is stored locally on this device and never transmitted externally.", null, ((ThemeColors) composer9.consume(ThemeColorsProvider.local)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer9.consume(ThemeTypographyProvider.local)).bodySmall, composer9, 6, 0, 131066);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 9:
                ComposeScope column = (ComposeScope) obj;
                Composer composer10 = (Composer) obj2;
                if (composer10.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Cases 9, 10 and the default each emit a single plain label, with every
                    // optional argument left at zero or null.
                    Text.render("Delete data", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            case 10:
                ComposeScope column2 = (ComposeScope) obj;
                Composer composer11 = (Composer) obj2;
                if (composer11.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Text.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
            case 11:
                ComposeScope AppListSection = (ComposeScope) obj;
                Composer composer12 = (Composer) obj2;
                if (composer12.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Unlike the other plain labels, this empty-state message passes a 16-unit
                    // padding modifier.
                    Text.render("No step records for today yet. Sync from Health Connect to import data.", PaddingModifiers.padding(ModifierRoot.INSTANCE, 16.0f), ((ThemeColors) composer12.consume(ThemeColorsProvider.local)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 54, 0, 262136);
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            case 12:
                ComposeScope AppSurface7 = (ComposeScope) obj;
                Composer composer13 = (Composer) obj2;
                if (composer13.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Text.render("Daily totals are based on records imported from Health Connect over the rolling 30-day window. If multiple apps write overlapping records, totals may vary by source.", null, ((ThemeColors) composer13.consume(ThemeColorsProvider.local)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer13.consume(ThemeTypographyProvider.local)).bodySmall, composer13, 6, 0, 131066);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
            case 13:
                ComposeScope column3 = (ComposeScope) obj;
                Composer composer14 = (Composer) obj2;
                if (composer14.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Cases 13 and 14 differ only in their text, so the two labels are rendered
                    // alike.
                    Text.render("Previous", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer14, 6, 27648, 237566);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
            case 14:
                ComposeScope column4 = (ComposeScope) obj;
                Composer composer15 = (Composer) obj2;
                if (composer15.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Text.render("Next", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer15, 6, 27648, 237566);
                } else {
                    composer15.skipToGroupEnd();
                }
                break;
            case 15:
                ComposeScope AppSurface8 = (ComposeScope) obj;
                Composer composer16 = (Composer) obj2;
                if (composer16.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    // Case 15 emits a column with 2-unit spacing at ModifierRoot.INSTANCE, so no
                    // padding is applied, holding a semi-bold headlineSmall title and a bodyMedium
                    // subtitle.
                    ColumnPolicy columnPolicy2 = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0f, new ArrangementLambda((byte) 0)), Alignments.start, composer16, 6);
                    int keyHash6 = Long.hashCode(composer16.compoundKeyHash);
                    LocalMap locals6 = composer16.currentLocals();
                    UiModifier materialized6 = ComposeUtils.materializeModifier(composer16, ModifierRoot.INSTANCE);
                    NodeFactory factory5 = ChartNodes.constructor;
                    composer16.startReusableNode();
                    if (composer16.inserting) {
                        composer16.createNode(factory5);
                    } else {
                        composer16.useNode();
                    }
                    ComposeNodes.update(columnPolicy2, ChartNodes.setMeasurePolicy, composer16);
                    ComposeNodes.update(locals6, ChartNodes.setLocals, composer16);
                    ComposeNodes.update(Integer.valueOf(keyHash6), ChartNodes.setKeyHash, composer16);
                    ComposeNodes.apply(composer16, ChartNodes.applyKeyHash);
                    ComposeNodes.update(materialized6, ChartNodes.setModifier, composer16);
                    TextStyleSpec headlineStyle = ((ThemeTypography) composer16.consume(ThemeTypographyProvider.local)).headlineSmall;
                    FontWeights semiBold2 = FontWeights.semiBold;
                    Text.render("Activity Lab", null, ((ThemeColors) composer16.consume(ThemeColorsProvider.local)).onSurface, 0L, semiBold2, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer16, 1572870, 0, 131002);
                    Text.render("30-day step analytics, 10k ring milestones & pace insights.", null, ((ThemeColors) composer16.consume(ThemeColorsProvider.local)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer16.consume(ThemeTypographyProvider.local)).bodyMedium, composer16, 6, 0, 131066);
                    // A single end(true) is enough here because this branch opens only one node.
                    composer16.end(true);
                } else {
                    composer16.skipToGroupEnd();
                }
                break;
            case 16:
                ComposeScope AppSurface9 = (ComposeScope) obj;
                Composer composer17 = (Composer) obj2;
                if (composer17.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Text.render("These metrics are activity summaries based on Health Connect records, not medical advice.", null, ((ThemeColors) composer17.consume(ThemeColorsProvider.local)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer17.consume(ThemeTypographyProvider.local)).bodySmall, composer17, 6, 0, 131066);
                } else {
                    composer17.skipToGroupEnd();
                }
                break;
            // Any selector outside 0 to 16, negative bytes included, lands here and renders the
            // Dismiss label.
            default:
                ComposeScope column5 = (ComposeScope) obj;
                Composer composer18 = (Composer) obj2;
                if (composer18.shouldExecute(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
                    Text.render("Dismiss", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                break;
        }
        // Every composable branch breaks to here; only the layout branch returns earlier.
        return UnitValue.INSTANCE;
    }
}
