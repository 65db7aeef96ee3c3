/*
 * Places measured text elements into a TextScope. startText and endText go at the origin and the
 * title is centred horizontally; the subtitle and an optional badge label are positioned against
 * contentTop. The constructor only stores the measurements, while apply does the placing and
 * returns Unit.
 */
package app.health;

public final class MeasuredTextLayout implements DrawContent {
  public final TextElement badgeLabel;
  public final Integer badgeOffset;
  public final int maxWidth;
  public final LayoutSource layoutDirectionSource;
  public final AlignmentStrategy alignmentStrategy;
  public final TextElement subtitleText;
  public final int contentTop;
  public final int contentBottom;
  public final Badge badge;
  public final TextElement startText;
  public final TextElement endText;
  public final TextElement titleText;

  public MeasuredTextLayout(final TextElement startText, final TextElement endText, final TextElement titleText, final int maxWidth, final AlignmentStrategy alignmentStrategy, final LayoutSource layoutDirectionSource, final int contentTop, final int contentBottom, final TextElement subtitleText, final Badge badge, final TextElement badgeLabel, final Integer badgeOffset) {
    this.startText = startText;
    this.endText = endText;
    this.titleText = titleText;
    this.maxWidth = maxWidth;
    this.alignmentStrategy = alignmentStrategy;
    this.layoutDirectionSource = layoutDirectionSource;
    this.contentTop = contentTop;
    this.contentBottom = contentBottom;
    this.subtitleText = subtitleText;
    this.badge = badge;
    this.badgeLabel = badgeLabel;
    this.badgeOffset = badgeOffset;
  }

  @Override
  public final Object apply(final Object obj) {
    final TextScope scope = (TextScope) obj;
    TextScope.place(scope, this.startText, 0, 0);
    TextScope.place(scope, this.endText, 0, 0);
    final TextElement text = this.titleText;
    final int width = text.width;
    // n is the horizontal room left beside the title. Example: maxWidth 300 and title width 100
    // give n = 200; with measureOffset 40 and measureWidth 20 the title starts at (40 + 200 - 20)
    // / 2 = 110, and integer division truncates odd sums.
    final int n = this.maxWidth - width;
    final LayoutSource source = this.layoutDirectionSource;
    // Centre the title between the start and end insets.
    final int n2 = (this.alignmentStrategy.measureOffset(source, source.getLayoutDirection()) + n - this.alignmentStrategy.measureWidth(source, source.getLayoutDirection())) / 2;
    final int contentTop = this.contentTop;
    final int contentBottom = this.contentBottom;
    TextScope.place(scope, text, n2, contentTop - contentBottom);
    final TextElement subtitleText = this.subtitleText;
    // The subtitle's bottom edge lines up with contentTop, since its y is contentTop minus its own
    // height.
    TextScope.place(scope, subtitleText, 0, contentTop - subtitleText.height);
    final Badge badge = this.badge;
    // The badge label is placed only when there is a badge; badgeOffset must then be non-null, or
    // unboxing it throws NullPointerException.
    if (badge != null) {
      final int left = badge.left;
      final int top = contentTop - this.badgeOffset.intValue();
      TextScope.place(scope, this.badgeLabel, left, top);
    }
    return UnitValue.INSTANCE;
  }
}
