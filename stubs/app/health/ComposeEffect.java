// Stands in for Compose UI's dialog effect (kind 0): shows the dialog, and on dispose dismisses it,
// ends its composition and removes the dialog layout from its parent (DispatchRunnable kind 12).
package app.health;

import androidx.compose.runtime.DisposableEffectResult;

public final class ComposeEffect implements EffectLambda {
    public final ComposeViewHolder holder;
    public final byte kind;

    public ComposeEffect(ComposeViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        holder.dialog.show();
        return (DisposableEffectResult) () -> {
            holder.dialog.dismiss();
            holder.layout.disposeComposition();
            new DispatchRunnable(new ViewHolder(holder.layout), (byte) 12).run();
        };
    }
}
