// Stands in for Compose UI's DialogLayout: the view a dialog hosts, composing the current content
// under the parent composition.
package app.health;

import android.content.Context;

public final class ComposeDialogLayout extends ComposeHostView {
    public final StateCell contentState = new StateCell(null);
    public boolean createOnAttach;

    public ComposeDialogLayout(Context context) {
        super(context);
    }

    public void createComposition() {
        setContent(new ComposableLambda(-1, true, (TwoArgCallback) (composer, changed) -> {
            Object content = contentState.getValue();
            if (content != null) {
                ((ComposableLambda) content).invoke(composer, 0);
            }
            return UnitValue.INSTANCE;
        }));
    }
}
