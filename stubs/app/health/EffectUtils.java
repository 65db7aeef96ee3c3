// Stands in for the runtime's effects and savers under the names some callers use, and Compose UI's
// modifier materialization.
package app.health;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EffectUtils {
    public static final Saver<Object, Object> autoSaver = SaverKt.autoSaver();

    private EffectUtils() {}

    public static void disposableEffect(Object key, EffectLambda effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    public static void sideEffect(ClickHandler effect, Composer composer) {
        EffectsKt.SideEffect((Function0) effect, composer, 0);
    }

    public static Modifier2 materializeModifier(Composer composer, Object modifier) {
        return ComposeUtils.materializeModifier(composer, modifier);
    }
}
