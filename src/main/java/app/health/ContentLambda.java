/*
 * Composable lambda whose body depends on kind. Kind 0 emits an icon button whose click action is
 * a StateLambda over content, created once and remembered. Any other kind renders a NavTabItem in
 * the theme's surfaceColor, wrapping a HealthCardContent built from content. Both branches return
 * UnitValue.instance and run only when composer.shouldExecute allows it.
 */
package app.health;


public final class ContentLambda implements TwoArgCallback {
    public final byte kind;
    public final StateHolder content;

    public ContentLambda(StateHolder holder, byte type) {
        this.kind = type;
        this.content = holder;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        int i;
        Composer composer;
        byte kind = this.kind;
        UnitValue unit = UnitValue.instance;
        StateHolder content = this.content;
        switch (kind) {
            case 0:
                composer = (Composer) composerArg;
                // flags arrives boxed and is unboxed here, so anything but an Integer fails the
                // cast.
                i = (int) flags;
                // When composer.shouldExecute returns false, nothing is drawn and composer.skipToGroupEnd runs instead.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    Object action = composer.rememberedValue();
                    // The action is made only when the slot is unwritten, so later passes reuse
                    // the first StateLambda.
                    if (action == ThemeConstants.defaultStyle) {
                        action = new StateLambda(content, (byte) 2);
                        composer.updateRememberedValue(action);
                    }
                    Widgets.iconButton((ClickAction) action, null, false, null, null, null, UiUtils.iconContent, composer, 805306374, 510);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            // Every kind other than 0 lands here.
            default:
                composer = (Composer) composerArg;
                i = (int) flags;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                        // surfaceColor comes from whatever ThemeColors composer.consume finds for
                        // ThemeColorsProvider.localColors.
                        NavTabItem.render(null, ((ThemeColors) composer.consume(ThemeColorsProvider.localColors)).surfaceColor, 0L, null, ComposeUtils.composableLambda(1728882189, new HealthCardContent(content, (byte) 4), composer), composer, 196608);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
        }
    }
}
