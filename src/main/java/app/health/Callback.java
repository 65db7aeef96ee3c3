package app.health;

/** A block of two arguments, such as a restart block (composer, changed flags). */
public interface Callback extends TwoArgCallback {}
