/*
 * Composes the given content under two composition locals: the card border goes into
 * AppTheme.smallTypography and the dark flag into AppTheme.largeTypography, so anything inside
 * content reads them through those locals.
 */
package app.health;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/** The themed content: provides the card border and the dark flag, then composes the content. */
public final class ThemeContent implements TwoArgCallback {
    public final BorderSpec border;
    public final boolean dark;
    public final ComposableContent content;

    public ThemeContent(BorderSpec border, boolean dark, ComposableContent content) {
        this.border = border;
        this.dark = dark;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The low changed bits decide whether the body runs; when the composer declines,
        // skipToGroupEnd moves past the group so the composition stays in step.
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // Both values are provided in one call, so content sees the border and the dark flag
            // together.
            ProvidedValue<?>[] values = {AppTheme.smallTypography.provides(border), AppTheme.largeTypography.provides(dark)};
            CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
