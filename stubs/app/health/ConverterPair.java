// Stands in for Compose animation's TwoWayConverter: a value's conversion to and from its vector.
package app.health;

public final class ConverterPair {
    public final ForwardMapper toVector;
    public final ReverseMapper fromVector;
    public final byte kind;

    public ConverterPair(ForwardMapper toVector, ReverseMapper fromVector, byte kind) {
        this.toVector = toVector;
        this.fromVector = fromVector;
        this.kind = kind;
    }
}
