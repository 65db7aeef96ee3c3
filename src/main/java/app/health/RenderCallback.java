/*
 * Restart callback that calls FocusRenderer.render again with the owner, modifier, draw data and
 * content captured at construction. The stored flags get bit 0 set and pass through
 * LifecycleScopes.updateChangedFlags first; the second argument is ignored and Unit is returned.
 */
package app.health;

public final class RenderCallback implements ComposeCallback {
  public final ClickHandler owner;
  public final int flags;
  public final ComposableBlock content;
  public final DrawData drawData;
  public final Modifier2 modifier;

  public RenderCallback(final ClickHandler owner, final Modifier2 modifier, final DrawData drawData, final ComposableBlock content, final int flags) {
    this.owner = owner;
    this.modifier = modifier;
    this.drawData = drawData;
    this.content = content;
    this.flags = flags;
  }

  @Override
  public final Object invokeRender(Object obj, Object obj2) {
    final Composer composer = (Composer) obj;
    int updatedFlags = LifecycleScopes.updateChangedFlags(this.flags | 1);
    FocusRenderer.render(owner, modifier, drawData, content, composer, updatedFlags);
    return UnitValue.INSTANCE;
  }
}
