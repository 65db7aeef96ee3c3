package app.health;

/** A deferred action, run when its dispatch comes. */
public interface Action {
    void perform();
}
