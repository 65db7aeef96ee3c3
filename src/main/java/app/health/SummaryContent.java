/*
 * Composes a chart row: a fixed-height column of three axis labels beside a box whose drawing is
 * done by a remembered ChartDrawer. Each of the three layout nodes follows the same sequence. That
 * sequence is measure policy, key hash, local map and materialized modifier, then
 * startReusableNode, create or reuse, setters, and a closing end(true), so the nesting is row,
 * label column, then box. The drawer is rebuilt only when an input it captures changes.
 */
package app.health;

import java.util.List;
import java.util.Set;

public final class SummaryContent implements ComposeLambda {

  public final long totalMillis;
  public final ThemeColors typography;
  public final List items;
  public final long colorA;
  public final long colorB;
  public final Set selectedKeys;
  public final long colorC;
  public final long colorD;
  public final long colorE;
  public final boolean enabled;

  public SummaryContent(long totalMillis, long colorA, long colorB, long colorC, long colorD, long colorE, List items, Set selectedKeys, ThemeColors typography, boolean enabled) {
    this.totalMillis = totalMillis;
    this.typography = typography;
    this.items = items;
    this.colorA = colorA;
    this.colorB = colorB;
    this.selectedKeys = selectedKeys;
    this.colorC = colorC;
    this.colorD = colorD;
    this.colorE = colorE;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    Composer composer = (Composer) arg1;
    int flags = (Integer) arg2;
    // Bit 0 of the flags and whether the low two bits equal 2 decide whether the body runs;
    // otherwise the group is skipped.
    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
      // Row holding the axis labels and the chart
      Modifier rowModifier = UiUtils.padSymmetric(SizeModifiers.fillMaxWidth, 10.0F, 12.0F);
      VerticalAlignment rowAlignment = Alignments.rowAlignment;
      RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
      // The compound key hash is folded to an int with Long.hashCode and written to the node
      // through setKeyHash and keyHashUpdater.
      int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalValueMap rowLocals = composer.currentLocalMap();
      UiModifier rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
      NodeFactory factory = ChartNodes.nodeFactory;
      composer.startReusableNode();
      // While inserting, a new node is made from the factory; on recomposition the existing node
      // at this position is reused, and the setters below then run against it.
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = ChartNodes.setMeasurePolicy;
      ComposeNodes.applySetter(rowPolicy, setMeasurePolicy, composer);
      NodeSetter setLocalMap = ChartNodes.setLocalMap;
      ComposeNodes.applySetter(rowLocals, setLocalMap, composer);
      Integer rowKey = rowKeyHash;
      NodeSetter setKeyHash = ChartNodes.setKeyHash;
      ComposeNodes.applySetter(rowKey, setKeyHash, composer);
      NodeUpdater keyHashUpdater = ChartNodes.keyHashUpdater;
      ComposeNodes.applyUpdater(composer, keyHashUpdater);
      NodeSetter setModifier = ChartNodes.setModifier;
      ComposeNodes.applySetter(rowMaterialized, setModifier, composer);

      // Column with the axis labels: total, half and zero
      Modifier labelModifier = UiUtils.padEnd(SizeModifiers.height(EmptyModifier.INSTANCE, 144.0F));
      ColumnPolicy labelPolicy = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 54);
      int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalValueMap labelLocals = composer.currentLocalMap();
      UiModifier labelMaterialized = ComposeUtils.materializeModifier(composer, labelModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeNodes.applySetter(labelPolicy, setMeasurePolicy, composer);
      ComposeNodes.applySetter(labelLocals, setLocalMap, composer);
      // updateHash applies the key hash with the same setter and updater that the row passed in
      // two separate calls.
      ComposeNodes.updateHash(labelKeyHash, composer, setKeyHash, composer, keyHashUpdater);
      ComposeNodes.applySetter(labelMaterialized, setModifier, composer);
      long total = this.totalMillis;
      // Labels are the full total, half of it by long division and the literal 0, so a total of 7
      // gives formatFull(7), formatFull(3) and 0.
      String topLabel = StepFormatter.formatFull(total);
      LocalProvider typographyKey = ThemeTypographyProvider.local;
      // Each label reads labelStyle from the consumed typography and uses a 10 sp size; only the
      // top one passes the medium weight.
      TextStyleSpec topStyle = ((ThemeTypography) composer.consume(typographyKey)).labelStyle;
      long topSize = UnitConversions.sp(10);
      FontWeights weight = FontWeights.medium;
      ThemeColors colors = this.typography;
      Text.render(topLabel, null, colors.labelColor, topSize, weight, 0L, null, 0L, 0, false, 0, 0, topStyle, composer, 1597440, 3072, 122794);
      String middleLabel = StepFormatter.formatFull(total / 2L);
      TextStyleSpec middleStyle = ((ThemeTypography) composer.consume(typographyKey)).labelStyle;
      long middleSize = UnitConversions.sp(10);
      Text.render(middleLabel, null, colors.labelColor, middleSize, null, 0L, null, 0L, 0, false, 0, 0, middleStyle, composer, 24576, 3072, 122858);
      TextStyleSpec zeroStyle = ((ThemeTypography) composer.consume(typographyKey)).labelStyle;
      long zeroSize = UnitConversions.sp(10);
      Text.render("0", null, colors.labelColor, zeroSize, null, 0L, null, 0L, 0, false, 0, 0, zeroStyle, composer, 24582, 3072, 122858);
      // Closes the label column; the two end(true) calls at the bottom close the box and then the
      // row, matching the three startReusableNode calls in reverse.
      composer.end(true);

      // Box holding the chart
      UiModifier boxModifier = SizeModifiers.height(new TextFieldSettings(1.0F, true), 144.0F);
      BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
      int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
      LocalValueMap boxLocals = composer.currentLocalMap();
      UiModifier boxMaterialized = ComposeUtils.materializeModifier(composer, boxModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeNodes.applySetter(boxPolicy, setMeasurePolicy, composer);
      ComposeNodes.applySetter(boxLocals, setLocalMap, composer);
      ComposeNodes.updateHash(boxKeyHash, composer, setKeyHash, composer, keyHashUpdater);
      ComposeNodes.applySetter(boxMaterialized, setModifier, composer);
      FillModifier chartModifier = SizeModifiers.fillMaxSize;

      // The draw lambda is remembered until one of its inputs changes
      List items = this.items;
      // The non-short-circuit | makes every changed call run on every pass, so each input is
      // compared each time, including total, the colors instance and enabled.
      boolean changed = composer.changed(items);
      long colorA = this.colorA;
      changed = changed | composer.changedLong(colorA) | composer.changedLong(total);
      long colorB = this.colorB;
      changed = changed | composer.changedLong(colorB);
      Set selectedKeys = this.selectedKeys;
      changed = changed | composer.changed(selectedKeys);
      long colorC = this.colorC;
      changed = changed | composer.changedLong(colorC);
      long colorD = this.colorD;
      changed = changed | composer.changedLong(colorD);
      long colorE = this.colorE;
      changed = changed | composer.changedLong(colorE) | composer.changedInstance(colors);
      boolean enabled = this.enabled;
      changed = changed | composer.changedBoolean(enabled);
      Object drawer = composer.rememberedValue();
      // A new drawer is made when any input changed or nothing has been remembered yet;
      // ChartDrawer takes colorB before colorA.
      if (changed || drawer == ThemeConstants.EMPTY) {
        drawer = new ChartDrawer(total, colorB, colorA, colorC, colorD, colorE, items, selectedKeys, colors, enabled);
        composer.updateRememberedValue(drawer);
      }
      // The drawer paints over the box's full size.
      ColorTokens.drawChart(chartModifier, (DrawContent) drawer, composer, 6);
      composer.end(true);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.instance;
  }
}
