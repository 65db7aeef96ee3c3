/*
 * Callback that casts its first argument to a Composer and passes it, together with the stored
 * enabled flag, handler, modifier, repeat flag and policy, to ComposeNodes.apply. It then returns
 * the shared unit value.
 */
package app.health;

public final class RecordAction implements Callback {
    public final boolean enabled;
    public final ClickHandler handler;
    public final ViewModifier modifier;
    public final boolean repeat;
    public final Policy policy;

    public RecordAction(boolean enabled, ClickHandler handler, ViewModifier modifier, boolean repeat, Policy policy, int changed) {
        this.enabled = enabled;
        this.handler = handler;
        this.modifier = modifier;
        this.repeat = repeat;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer cc = (Composer) p1;
        // Values.of(1) is passed to ComposeNodes.apply as its flags argument.
        int flags = Values.of(1);
        ComposeNodes.apply(this.enabled, this.handler, this.modifier, this.repeat, this.policy, cc, flags);
        return UnitValue.VALUE;
    }
}
