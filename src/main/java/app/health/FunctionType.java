package app.health;

/** Marks a function object; ResumableTask adds it as a supertype. */
public interface FunctionType {}
