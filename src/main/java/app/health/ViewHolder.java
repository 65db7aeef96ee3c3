package app.health;

import android.view.View;

/** Holds a view that is detached from its parent when its holder is let go. */
public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
