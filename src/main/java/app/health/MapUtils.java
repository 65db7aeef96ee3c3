package app.health;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {}

    /** An unmodifiable map of the entries in order; a later entry with the same code wins. */
    public static Map toMap(CodeMapping[] entries) {
        LinkedHashMap<Integer, Object> map = new LinkedHashMap<>();
        for (CodeMapping entry : entries) {
            map.put(entry.code, entry.value);
        }
        return Collections.unmodifiableMap(map);
    }

    /** The hash map capacity that holds size entries without rehashing (Kotlin's mapCapacity). */
    public static int capacityFor(int size) {
        return MapsKt.mapCapacity(size);
    }
}
