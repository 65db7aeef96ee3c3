// Stands in for Compose animation's animated float state: it goes straight to its target.
package app.health;

public final class AnimatedState implements StateHolder {
    public final float value;

    public AnimatedState(float value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
