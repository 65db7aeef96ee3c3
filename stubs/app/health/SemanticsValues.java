// Stands in for the scatter map that Compose UI's SemanticsConfiguration keeps its properties in.
package app.health;

import java.util.HashMap;

public final class SemanticsValues extends HashMap<SemanticsKey, Object> {
    /** Whether the key is set, whatever its value (null included). */
    public boolean contains(SemanticsKey key) {
        return containsKey(key);
    }
}
