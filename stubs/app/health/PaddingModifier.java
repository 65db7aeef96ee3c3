// Stands in for Compose foundation's padding modifier: start, top, end, bottom in dp.
package app.health;

import java.util.Collections;

public final class PaddingModifier extends Modifier2 {
    public PaddingModifier(float start, float top, float end, float bottom) {
        super(Collections.singletonList(ModifierElement.padding(start, top, end, bottom)));
    }
}
