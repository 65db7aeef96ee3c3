// Stands in for material3's dialog button row: kind 2 lays out the dismiss button (if any) and the
// confirm button in a row at the end, 8 dp apart.
package app.health;

import kotlin.jvm.functions.Function2;

public final class SlotContent implements TwoArgCallback {
    public final ComposableBlock first;
    public final ComposableBlock second;
    public final byte kind;

    public SlotContent(ComposableBlock first, ComposableBlock second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiLayouts.layout((Composer) composer, StackPolicy.row(StackPolicy.BOTTOM, 8f, 0f), Modifier2.EMPTY, (TwoArgCallback) (c, ch) -> {
            if (first != null) {
                first.invoke(c, 0);
            }
            if (second != null) {
                second.invoke(c, 0);
            }
            return UnitValue.INSTANCE;
        }, ComposeScope.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
