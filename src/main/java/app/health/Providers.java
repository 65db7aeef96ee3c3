/*
 * Puts the given composition locals in place for the content, using the runtime's
 * CompositionLocalProvider.
 */
package app.health;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/** Provides composition locals to content (the runtime's CompositionLocalProvider). */
public final class Providers {
    private Providers() {}

    public static void provide(ProvidedValue[] values, ComposableBlock content, Composer composer, int changed) {
        // The mask 0x70 keeps only bits 4 to 6 of the changed flags, the group for the second
        // parameter; content is the second parameter in both calls, so its flags stay in the same
        // place.
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, changed & 0x70);
    }
}
