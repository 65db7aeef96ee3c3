/*
 * Emits the 30-day steps card as a composable column body. It holds a title row with two timestamp
 * labels, a bordered rounded card with a TrendChartPanel built from the step fields, and a row of
 * three legend texts. Every layout node is opened with startNode and closed by composer.end(true).
 * Colors come from trendSource and text styles from the theme typography local.
 */
package app.health;

import java.util.List;
import java.util.Set;

public final class HealthSummaryContent implements LambdaContent {
  /**
   * Supplies the title, label and outline colors, and is also passed into the chart panel.
   */
  public final ThemeColors trendSource;
  public final long startTime;
  public final long endTime;
  public final long goalSteps;
  public final long totalSteps;
  public final List dailySteps;
  public final long averageSteps;
  public final long maxSteps;
  public final Set highlights;
  public final long minSteps;
  public final boolean showLegend;
  public final String primaryLabel;
  public final String secondaryLabel;

  public HealthSummaryContent(final ThemeColors trendSource, final long startTime, final long endTime, final long goalSteps, final long totalSteps, final List dailySteps, final long averageSteps, final long maxSteps, final Set highlights, final long minSteps, final boolean showLegend, final String primaryLabel, final String secondaryLabel) {
    this.trendSource = trendSource;
    this.startTime = startTime;
    this.endTime = endTime;
    this.goalSteps = goalSteps;
    this.totalSteps = totalSteps;
    this.dailySteps = dailySteps;
    this.averageSteps = averageSteps;
    this.maxSteps = maxSteps;
    this.highlights = highlights;
    this.minSteps = minSteps;
    this.showLegend = showLegend;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ComposeScope columnContext = (ComposeScope) obj;
    Composer composer = (Composer) obj2;
    int intValue = (Integer) obj3;
    // When shouldExecute returns false, the group is skipped to its end and the previous output
    // stays; otherwise the whole tree below is emitted again.
    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
      FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
      // The outer column fills the width, with 16 padding on all sides and 10 spacing between
      // children.
      Modifier padded = UiUtils.padAll(fillMaxWidth, 16.0F);
      ColumnPolicy columnPolicy = Columns.column(new SpacingSpec(10.0F, new ArrangementLambda((byte) 0)), Alignments.columnAlignment, composer, 6);
      int hash = Long.hashCode(composer.compoundKeyHash);
      LocalMap localMap = composer.currentLocalMap();
      Modifier2 modifierD = ComposeUtils.materializeModifier(composer, padded);
      NodeFactory factory = ChartNodes.factory;
      // Every node follows the same order: startNode, then create it when the composer is
      // inserting or reuse the existing one, then set measure policy, local map, compound key hash
      // and modifier.
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      NodeSetter setPolicy = ChartNodes.setPolicy;
      ComposeNodes.set(columnPolicy, setPolicy, composer);
      NodeSetter setLocalMap = ChartNodes.setLocalMap;
      ComposeNodes.set(localMap, setLocalMap, composer);
      Integer hashValue = hash;
      NodeSetter setHash = ChartNodes.setHash;
      ComposeNodes.set(hashValue, setHash, composer);
      NodeAction applyHash = ChartNodes.applyHash;
      ComposeNodes.applyAction(composer, applyHash);
      NodeSetter setModifier = ChartNodes.setModifier;
      ComposeNodes.set(modifierD, setModifier, composer);
      SpacingSpec titleSpacing = new SpacingSpec(8.0F, new ArrangementLambda((byte) 0));
      VerticalAlignment vertical = Alignments.rowAlignment;
      // The title row, spaced 8, holds the title text and a nested row of two timestamp labels.
      RowPolicy start = Rows.row(titleSpacing, vertical, composer, 54);
      int hash2 = Long.hashCode(composer.compoundKeyHash);
      LocalMap localMap2 = composer.currentLocalMap();
      Modifier2 modifierD2 = ComposeUtils.materializeModifier(composer, fillMaxWidth);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeNodes.set(start, setPolicy, composer);
      ComposeNodes.set(localMap2, setLocalMap, composer);
      ComposeNodes.updateHash(hash2, composer, setHash, composer, applyHash);
      ComposeNodes.set(modifierD2, setModifier, composer);
      LocalKey textStyleLocal = ThemeTypographyProvider.local;
      TextStyleSpec titleStyle = ((ThemeTypography) composer.consume(textStyleLocal)).titleStyle;
      FontWeights emphasis = FontWeights.semiBold;
      ThemeColors trendSource = this.trendSource;
      long titleColor = trendSource.titleColor;
      // The fixed English title is drawn in semiBold with titleColor over the theme's titleStyle.
      Text.render(
        "30-Day Steps Trend",
        new TextFieldSettings(1.0F, true),
        titleColor,
        0L,
        emphasis,
        0L,
        null,
        0L,
        2,
        false,
        1,
        0,
        titleStyle,
        composer,
        1572870,
        24960,
        110520);
      RowPolicy layoutA = Rows.row(new SpacingSpec(10.0F, new ArrangementLambda((byte) 0)), vertical, composer, 54);
      int hash3 = Long.hashCode(composer.compoundKeyHash);
      LocalMap localMap3 = composer.currentLocalMap();
      Modifier2 modifierD3 = ComposeUtils.materializeModifier(composer, EmptyModifier.INSTANCE);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeNodes.set(layoutA, setPolicy, composer);
      ComposeNodes.set(localMap3, setLocalMap, composer);
      ComposeNodes.updateHash(hash3, composer, setHash, composer, applyHash);
      ComposeNodes.set(modifierD3, setModifier, composer);
      long endTime = this.endTime;
      // endTime and goalSteps go into the first argument of each label, paired with the fixed
      // texts ≥10k and <10k.
      UiUtils.timestampLabel(endTime, "\u226510k", composer, 48);
      long goalSteps = this.goalSteps;
      UiUtils.timestampLabel(goalSteps, "<10k", composer, 48);
      // These two ends close the timestamp row and then the title row, in reverse order of
      // opening; the card that follows belongs to the column.
      composer.end(true);
      composer.end(true);
      RoundedShape shape = ShapeDefaults.rounded(14.0F);
      // The border is 1 wide, in outlineColor at 55% alpha, around a shape rounded by 14.
      BorderSpec border = ComposeUtils.border(1.0F, UiColors.withAlpha(0.55F, trendSource.outlineColor));
      long maxSteps;
      // The chart content is a remembered composable lambda over the step totals, the daily list,
      // the highlights and the theme. maxSteps is kept in a local because the last Text.render
      // call below passes it again.
      ComposableBlock chart = ComposeUtils.composableLambda(-991420850, new TrendChartPanel(this.totalSteps, averageSteps, maxSteps = this.maxSteps, minSteps, endTime, goalSteps, this.dailySteps, highlights, trendSource, this.showLegend), composer);
      CardSurface.render(
        fillMaxWidth,
        shape,
        this.startTime,
        0L,
        0.0F,
        border,
        chart,
        composer,
        12582918,
        56);
      // The legend row, spaced 6, holds the primary label, the secondary label and the fixed Today
      // text.
      RowPolicy start3 = Rows.row(new SpacingSpec(6.0F, new ArrangementLambda((byte) 0)), vertical, composer, 54);
      int hash4 = Long.hashCode(composer.compoundKeyHash);
      LocalMap localMap4 = composer.currentLocalMap();
      Modifier2 modifierD4 = ComposeUtils.materializeModifier(composer, fillMaxWidth);
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeNodes.set(start3, setPolicy, composer);
      ComposeNodes.set(localMap4, setLocalMap, composer);
      ComposeNodes.updateHash(hash4, composer, setHash, composer, applyHash);
      ComposeNodes.set(modifierD4, setModifier, composer);
      // Typography is read again for each text through composer.consume, and every legend entry
      // uses labelStyle.
      TextStyleSpec labelStyle = ((ThemeTypography) composer.consume(textStyleLocal)).labelStyle;
      long labelColor = trendSource.labelColor;
      Text.render(
        this.primaryLabel,
        null,
        labelColor,
        0L,
        null,
        0L,
        null,
        0L,
        0,
        false,
        1,
        0,
        labelStyle,
        composer,
        0,
        27648,
        106490);
      TextStyleSpec labelStyle2 = ((ThemeTypography) composer.consume(textStyleLocal)).labelStyle;
      long labelColor2 = trendSource.labelColor;
      TextFieldSettings weight = new TextFieldSettings(1.0F, true);
      TextShadow dashEffect = new TextShadow(3);
      // Unlike the primary label, the secondary one also gets TextFieldSettings(1.0F, true) and
      // TextShadow(3).
      Text.render(
        this.secondaryLabel,
        weight,
        labelColor2,
        0L,
        null,
        0L,
        dashEffect,
        0L,
        0,
        false,
        1,
        0,
        labelStyle2,
        composer,
        0,
        27648,
        105464);
      // The fixed Today text is semiBold, like the title.
      Text.render("Today (10k line)", null, maxSteps, 0L, emphasis, 0L, null, 0L, 0, false, 1, 0, ((ThemeTypography) composer.consume(textStyleLocal)).labelStyle, composer, 1572870, 27648, 106426);
      // Closes the legend row and then the outer column, balancing the two startNode calls still
      // open.
      composer.end(true);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}
