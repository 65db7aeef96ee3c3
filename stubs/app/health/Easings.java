// Stands in for Compose animation's FastOutSlowIn easing.
package app.health;

public final class Easings {
    public static final Easing defaultEasing = new Easing() {};

    private Easings() {}
}
