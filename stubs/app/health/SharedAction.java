// Stands in for a Compose runtime lambda chosen by kind (UiUtils keeps one as a shared instance).
package app.health;

public final class SharedAction {
    public final byte kind;

    public SharedAction(byte kind) {
        this.kind = kind;
    }
}
