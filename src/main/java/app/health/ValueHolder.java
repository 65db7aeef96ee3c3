package app.health;

/** A holder chosen by kind; kind 5 holds a brush's cached shader in value. */
public final class ValueHolder {
    public final byte kind;
    public final boolean flag;
    public Object value;

    public ValueHolder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
