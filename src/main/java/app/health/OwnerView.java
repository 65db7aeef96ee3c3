package app.health;

import android.content.Context;
import android.view.View;

/** The view that owns a graphics layer's render node. */
public class OwnerView extends View {
    public OwnerView(Context context) {
        super(context);
    }
}
