// Stands in for pieces of Compose UI text chosen by kind; kind 8 is the Android font loader that
// the font family resolver loads fonts with.
package app.health;

public final class NodeConstructor {
    public final byte kind;

    public NodeConstructor(byte kind) {
        this.kind = kind;
    }
}
