// Stands in for Compose UI's layout node setters: kind 0 sets the measure policy, 1 the locals,
// 2 the compound key hash, 3 the modifier; 4 reconciles the node and changes nothing here.
package app.health;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<Object, Object, Unit>, NodeAction, NodeUpdater {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        if (node instanceof LayoutNodeView) {
            LayoutNodeView view = (LayoutNodeView) node;
            switch (kind) {
                case 0:
                    view.setMeasurePolicy(value);
                    break;
                case 1:
                    view.locals = (LocalMap) value;
                    break;
                case 2:
                    view.keyHash = (Integer) value;
                    break;
                case 3:
                    view.setModifier(value);
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
