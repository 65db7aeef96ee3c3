// Stands in for Compose foundation's clickable surface: a box with the look's background and shape
// that runs its handler when clicked, with the content inside; restarted through RenderCallback.
package app.health;

public final class FocusRenderer {
    /** Missing art where the caller gives no content: one plain solid dot in the content colour. */
    static final TwoArgCallback PLACEHOLDER = (c, ch) -> {
        IconView.draw(Widgets.stepsIcon(), null, SizeModifiers.padding(null, 5f), 0L, (Composer) c, 0, 0);
        return UnitValue.INSTANCE;
    };

    private FocusRenderer() {}

    public static void render(ClickHandler onClick, Modifier2 modifier, DrawData look, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-1781207536);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(look) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            Modifier2 chain = modifier == null ? Modifier2.EMPTY : modifier;
            if (look != null) {
                chain = Modifier2.with(chain, new ModifierElement(ModifierElement.BACKGROUND, new float[0], look.color, look.shape, null));
            }
            chain = Modifier2.with(chain, new ModifierElement(ModifierElement.CLICK, new float[0], 0L, null, onClick));
            UiLayouts.layout(composer, StackPolicy.box(0f, 0f, true), chain, content != null ? content : PLACEHOLDER, ComposeScope.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderCallback(onClick, modifier, look, content, changed);
        }
    }
}
