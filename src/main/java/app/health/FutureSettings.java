package app.health;

/** Settings read once when the classes that use them load. */
public final class FutureSettings {
    /** When set before ExceptionFlag loads, its shared instances stay null. */
    public static boolean skipSharedInstances;

    private FutureSettings() {}
}
