// Stands in for Compose animation's animateFloatAsState and tween: the value jumps to its target.
package app.health;

public final class FloatAnimations {
    private FloatAnimations() {}

    public static AnimatedState animateFloat(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        return new AnimatedState(target);
    }

    /** A tween of the given duration and delay (ms) with an easing; animations jump here. */
    public static Object tween(int durationMillis, int delayMillis, Object easing) {
        return new int[] {durationMillis, delayMillis};
    }
}
