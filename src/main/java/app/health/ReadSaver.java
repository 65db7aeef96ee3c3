package app.health;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Kind 27: restores a SavedValueStore from what WriteSaver saved. */
public final class ReadSaver implements Function1<Object, Object> {
    public final byte kind;

    public ReadSaver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new SavedValueStore((Map) saved);
    }
}
