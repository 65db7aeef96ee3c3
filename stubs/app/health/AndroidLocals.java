// Stands in for Compose UI's Android composition locals (context, configuration, view), which the
// host view provides to its content.
package app.health;

import android.view.View;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public final class AndroidLocals {
    public static final LocalKey context = missing("LocalContext");
    public static final LocalKey configuration = missing("LocalConfiguration");
    public static final LocalKey localView = missing("LocalView");

    private AndroidLocals() {}

    private static LocalKey missing(String name) {
        return new LocalKey(CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        }));
    }

    /** Runs the content with the host's context, configuration and view provided. */
    static void provide(View host, ComposableLambda content, Composer composer) {
        ProvidedValue<?>[] values = {
            context.provides(host.getContext()),
            configuration.provides(host.getResources().getConfiguration()),
            localView.provides(host),
        };
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, 0);
    }
}
