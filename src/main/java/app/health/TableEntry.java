package app.health;

/** The types a packed value can carry, by the type byte (bits 32-39) as ordinal. */
public enum TableEntry {
    UNSPECIFIED,
    SP,
    EM
}
