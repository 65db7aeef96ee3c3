// Stands in for Compose UI's DialogWrapper: a real Android dialog holding the dialog layout; back
// and a touch outside call the dismiss request as the properties allow.
package app.health;

import android.app.Dialog;
import android.view.View;
import java.util.UUID;

public final class ComposeViewHolder {
    public final Dialog dialog;
    public final ComposeDialogLayout layout;
    public final UUID dialogId;

    public ComposeViewHolder(ClickHandler onDismissRequest, ComposeHost properties, View view, LayoutDirection direction, Object density, UUID dialogId) {
        this.dialogId = dialogId;
        dialog = new Dialog(view.getContext());
        layout = new ComposeDialogLayout(view.getContext());
        dialog.setContentView(layout);
        update(onDismissRequest, properties, direction);
    }

    public void update(ClickHandler onDismissRequest, ComposeHost properties, LayoutDirection direction) {
        boolean back = properties == null || properties.dismissOnBackPress;
        dialog.setCancelable(back);
        dialog.setCanceledOnTouchOutside(properties == null || properties.dismissOnClickOutside);
        dialog.setOnCancelListener(d -> onDismissRequest.handle());
        layout.setLayoutDirection(direction == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}
