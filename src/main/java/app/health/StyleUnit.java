package app.health;

/** The unit a StyleSpec is given in. */
public enum StyleUnit {
    DEFAULT
}
