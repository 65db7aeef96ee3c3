package app.health;

/** The screen's tabs. */
public enum TabKind {
    HOME,
    LAB,
    ABOUT
}
