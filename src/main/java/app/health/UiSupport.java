package app.health;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

/** Shared static members (a merged class). */
public final class UiSupport {
    private UiSupport() {}

    /** The runtime's DisposableEffect keyed by one value. */
    public static void disposableEffect(Object key, DrawContent effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }
}
