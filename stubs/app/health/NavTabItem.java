// Stands in for material3's NavigationBar (a row of items on the container colour) and
// NavigationBarItem (icon over label, the selected one on a pill of the secondary container).
package app.health;

/**
 * Draws a bar as an evenly spaced row and each item as a clickable column; unlike material3, this
 * stub ignores enabled, alwaysShowLabel, colors, contentColor and insets, so disabled items still
 * click.
 */
public final class NavTabItem {
    private NavTabItem() {}

    public static void render(Object modifier, long containerColor, long contentColor, Object insets, ComposableLambda content, Composer composer, int changed) {
        Modifier2 chain = Modifier2.with(SizeModifiers.height(modifier == null ? SizeModifiers.fillMaxWidth : modifier, 80f),
                new ModifierElement(ModifierElement.BACKGROUND, new float[0], containerColor, null, null));
        UiLayouts.layout(composer, StackPolicy.row(StackPolicy.SPACE_EVENLY, 0f, 0f), chain, content, ComposeScope.INSTANCE);
    }

    public static void item(Object scope, boolean selected, ClickHandler onClick, ComposableContent icon, Object modifier, boolean enabled,
            ComposableContent label, boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
        ThemeColors theme = (ThemeColors) composer.consume(ThemeColorsProvider.localColors);
        Modifier2 chain = Modifier2.with(modifier, new ModifierElement(ModifierElement.CLICK, new float[0], 0L, null, onClick));
        chain = Modifier2.with(chain, ModifierElement.padding(12f, 8f, 12f, 8f));
        final Modifier2 item = selected ? Modifier2.with(chain, new ModifierElement(ModifierElement.BACKGROUND, new float[0], theme.selectedAccent, ShapeDefaults.pillShape, null)) : chain;
        long color = selected ? theme.onSelectedAccent : theme.onSurfaceVariant;
        UiLayouts.layout(composer, StackPolicy.column(StackPolicy.CENTER, 4f, 0f), item, (TwoArgCallback) (c2, ch2) -> {
            ((ComposableLambda) icon).invoke(c2, 0);
            ((ComposableLambda) label).invoke(c2, 0);
            return UnitValue.INSTANCE;
        }, color);
    }
}
