// Stands in for Compose foundation's weight modifier in a row or column: the share of the room
// left, and whether the child fills it.
package app.health;

import java.util.Collections;

public class TextFieldSettings extends Modifier2 {
    public TextFieldSettings(float weight, boolean fill) {
        super(Collections.singletonList(new ModifierElement(ModifierElement.WEIGHT, new float[] {weight, fill ? 1f : 0f}, 0L, null, null)));
    }
}
