package app.health;

/** A style value: its unit and a kind byte. */
public final class StyleSpec {
    public final StyleUnit unit;
    public final byte kind;

    public StyleSpec(StyleUnit unit, byte kind) {
        this.unit = unit;
        this.kind = kind;
    }
}
