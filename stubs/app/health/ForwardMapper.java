// Stands in for Compose animation's conversion of a value to its animation vector, by kind (float, int, dp, offset, size).
package app.health;

public final class ForwardMapper {
    public final byte kind;

    public ForwardMapper(byte kind) {
        this.kind = kind;
    }
}
