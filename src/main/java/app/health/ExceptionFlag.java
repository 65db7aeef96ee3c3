/*
 * Pairs a boolean with an optional RuntimeException and keeps two shared instances, flag false and
 * flag true, both without an exception.
 */
package app.health;

public final class ExceptionFlag {
    public static ExceptionFlag alternateInstance;
    public static ExceptionFlag defaultInstance;
    public final boolean flag;
    public final RuntimeException exception;

    static {
        defaultInstance = null;
        alternateInstance = null;
        // When FutureSettings.skipSharedInstances is true both shared fields stay null, so readers
        // must handle null.
        if (!FutureSettings.skipSharedInstances) {
            defaultInstance = new ExceptionFlag(false, null);
            alternateInstance = new ExceptionFlag(true, null);
        }
    }

    public ExceptionFlag(boolean flag, RuntimeException exception) {
        this.flag = flag;
        this.exception = exception;
    }
}
