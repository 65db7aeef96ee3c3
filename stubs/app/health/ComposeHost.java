// Stands in for Compose UI's DialogProperties: whether back and a touch outside dismiss the dialog.
package app.health;

public final class ComposeHost {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public ComposeHost(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
