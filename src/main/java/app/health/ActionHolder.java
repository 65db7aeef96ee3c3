package app.health;

/** Holds the runnable waiting to be run; it is cleared once it has run. */
public final class ActionHolder {
    public Runnable pending;
}
