package app.health;

/** A brush: applies itself to a paint for a given size and alpha. */
public abstract class Brush {
    /** Sets up the paint to draw this brush over an area of the given packed size. */
    public abstract void applyTo(float alpha, long size, AndroidPaint paint);
}
