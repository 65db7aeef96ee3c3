package app.health;

/** Values a MessageSchema parse step hands back to its caller. */
public final class ParseRegisters {
    public int int1;
    public long long1;
    public Object object1;
}
