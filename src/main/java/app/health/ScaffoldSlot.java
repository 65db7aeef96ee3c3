package app.health;

/**
 * Ordinals follow declaration order, so reordering changes any value keyed by ordinal().
 */
public enum ScaffoldSlot {
    /** Top bar slot */
    TopBar,
    /** Main content slot */
    MainContent,
    /** Snackbar slot */
    Snackbar,
    /** FAB slot */
    Fab,
    /** Bottom bar slot */
    BottomBar,
    ;

}
