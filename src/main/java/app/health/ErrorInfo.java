package app.health;

/** An error code and message sent back by the Health Connect service. */
public final class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
