package app.health;

/** A merged holder class chosen by kind; kind 5 holds a brush's cached shader in f. */
public final class s01 {
    public final byte kind;
    public final boolean flag;
    public Object f;

    public s01(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
