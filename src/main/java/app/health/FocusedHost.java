package app.health;

/** A focusable element: its focus requester and its focus target node. */
public final class FocusedHost {
    public final Object focusRequester;
    public final FocusTarget focusTarget;

    public FocusedHost(Object focusRequester, FocusTarget focusTarget) {
        this.focusRequester = focusRequester;
        this.focusTarget = focusTarget;
    }
}
