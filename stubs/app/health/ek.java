// Stands in for Compose UI's layout node constants under their short names: b the constructor,
// c the modifier setter, d the locals setter, e the measure policy setter, f the key hash setter,
// g the reconcile step.
package app.health;

public final class ek {
    public static final NodeFactory b = ChartNodes.constructor;
    public static final NodeSetter c = ChartNodes.setModifier;
    public static final NodeSetter d = ChartNodes.setLocals;
    public static final NodeSetter e = ChartNodes.setMeasurePolicy;
    public static final NodeSetter f = ChartNodes.setKeyHash;
    public static final NodeSetter g = ChartNodes.applyKeyHash;

    private ek() {}
}
