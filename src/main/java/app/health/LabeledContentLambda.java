/*
 * Captures a card's content slots, shape and colors, and when invoked renders them through
 * LabeledLayout, with the body and footer blocks combined into one keyed composable slot.
 */
package app.health;

public final class LabeledContentLambda implements ComposeLambda {

  public final ComposableBlock leadingContent;
  public final ComposableBlock titleContent;
  public final ComposableBlock trailingContent;
  public final ShapeValue shape;
  public final long containerColor;
  public final long contentColor;
  public final long borderColor;
  public final long textColor;
  public final ComposableBlock bodyContent;
  public final ComposableBlock footerContent;

  public LabeledContentLambda(ComposableBlock leadingContent, ComposableBlock titleContent, ComposableBlock trailingContent, ShapeValue shape, long containerColor, long contentColor, long borderColor, long textColor, ComposableBlock bodyContent, ComposableBlock footerContent) {
    this.leadingContent = leadingContent;
    this.titleContent = titleContent;
    this.trailingContent = trailingContent;
    this.shape = shape;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.borderColor = borderColor;
    this.textColor = textColor;
    this.bodyContent = bodyContent;
    this.footerContent = footerContent;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    final Composer composer = (Composer) arg1;
    int i = ((Number) arg2).intValue();
    // Bit 0 of the flags and whether the low two bits equal 2 decide if the content must run;
    // otherwise the composer skips the group.
    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
      final ComposableBlock obj13 = ComposableFactory.lambda(1367541877, new SlotContent(bodyContent, footerContent, (byte) 2), composer);
      // Theme color 26 goes in the argument after containerColor, ahead of contentColor,
      // borderColor and textColor, while the second render argument is passed as null.
      final long l = ThemeColorsProvider.color(26, composer);
      final long text = this.textColor;
      LabeledLayout.render(obj13, null, this.leadingContent, titleContent, trailingContent, shape, containerColor, l, contentColor, borderColor, text, composer, 6);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.instance;
  }
}
