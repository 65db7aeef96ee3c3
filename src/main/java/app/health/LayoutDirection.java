package app.health;

/** Left-to-right or right-to-left layout. */
public enum LayoutDirection implements DirectionValue {
    Ltr,
    Rtl
}
