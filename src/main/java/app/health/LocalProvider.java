package app.health;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * A composition local of the runtime made from its default factory: kind 0 a dynamic local
 * (readers recompose when the provided value changes), kind 1 a static one.
 */
public final class LocalProvider extends LocalKey {
    public LocalProvider(Function0<Object> defaultFactory, byte kind) {
        super(kind == 0
                ? CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory)
                : CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
