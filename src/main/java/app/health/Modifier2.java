package app.health;

/**
 * A merged class whose instances are told apart by kind. Kind 29 is the lock HealthDatabase's
 * singleton is created under.
 */
public final class Modifier2 implements Marker {
    public final byte kind;

    public Modifier2(byte kind) {
        this.kind = kind;
    }
}
