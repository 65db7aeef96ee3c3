// Stands in for Compose animation's conversion of an animation vector back to its value, by kind.
package app.health;

public final class ReverseMapper {
    public final byte kind;

    public ReverseMapper(byte kind) {
        this.kind = kind;
    }
}
