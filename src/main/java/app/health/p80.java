package app.health;

/** A brush (merged class): applies itself to a paint for a given size and alpha. */
public abstract class p80 {
    /** Sets up the paint to draw this brush over an area of the given packed size. */
    public abstract void f(float alpha, long size, l7 paint);
}
