package app.health;

/** One entry of a code table: a code and what it maps to. */
public final class CodeMapping {
    public final int code;
    public final Object value;

    public CodeMapping(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
