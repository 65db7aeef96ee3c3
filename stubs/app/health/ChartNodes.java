// Stands in for Compose UI's layout node constants: the node constructor and the setters that
// push a node's measure policy, locals, compound key hash and modifier, under every name callers use.
package app.health;

public final class ChartNodes {
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeFactory factory = constructor;
    public static final NodeFactory nodeFactory = constructor;
    public static final UiNodeFactory CONSTRUCTOR = new UiNodeFactory();
    public static final NodeSetter setMeasurePolicy = new NodeSetter((byte) 0);
    public static final NodeSetter setPolicy = setMeasurePolicy;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter setLocals = new NodeSetter((byte) 1);
    public static final NodeSetter setLocalMap = setLocals;
    public static final NodeSetter SET_LOCALS = setLocals;
    public static final NodeSetter setKeyHash = new NodeSetter((byte) 2);
    public static final NodeSetter setHash = setKeyHash;
    public static final NodeSetter SET_COMPOSITE_HASH = setKeyHash;
    public static final NodeSetter setModifier = new NodeSetter((byte) 3);
    public static final NodeSetter SET_MODIFIER = setModifier;
    public static final NodeSetter applyKeyHash = new NodeSetter((byte) 4);
    public static final NodeSetter applyHash = applyKeyHash;
    public static final NodeSetter keyHashUpdater = applyKeyHash;
    public static final NodeSetter REUSE = applyKeyHash;

    private ChartNodes() {}
}
