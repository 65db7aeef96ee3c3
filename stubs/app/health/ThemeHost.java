// Stands in for material3's MaterialTheme: provides the colour scheme to its content.
package app.health;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function2;

public final class ThemeHost {
    private ThemeHost() {}

    public static void provide(ThemeColors colors, Object shapes, Object typography, ComposableLambda content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(ThemeColorsProvider.localColors.provides(colors), (Function2) content, composer, 0);
    }
}
