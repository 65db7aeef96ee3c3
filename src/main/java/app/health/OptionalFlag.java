/*
 * Pairs a payload with a boolean flag; any non-zero int argument turns the flag on.
 */
package app.health;

public final class OptionalFlag {
    public final boolean enabled;
    public final Payload payload;

    public OptionalFlag(int i, Payload payload) {
        this.enabled = i != 0;
        this.payload = payload;
    }
}
