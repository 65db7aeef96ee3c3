package app.health;

/** A child that can be measured under packed {@link Constraints}. */
public interface Measurable {
    Placeable measure(long constraints);
}
