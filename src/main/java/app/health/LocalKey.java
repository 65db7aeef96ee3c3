package app.health;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/** A composition local of the runtime, under the name the app's code reads it by. */
public class LocalKey {
    public final ProvidableCompositionLocal<Object> local;

    public LocalKey(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }

    public final ProvidedValue<Object> provides(Object value) {
        return local.provides(value);
    }
}
