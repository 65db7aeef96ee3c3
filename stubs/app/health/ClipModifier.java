// Stands in for Compose UI's clip modifier.
package app.health;

import java.util.Collections;

public final class ClipModifier extends Modifier2 {
    public ClipModifier(ShapeValue shape) {
        super(Collections.singletonList(new ModifierElement(ModifierElement.CLIP, new float[0], 0L, shape, null)));
    }
}
