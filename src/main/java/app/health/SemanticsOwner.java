package app.health;

import android.view.View;
import android.view.ViewGroup;

/** Compose UI's semantics owner over an owner view: the root node is the view, a node's id is its view id. */
public final class SemanticsOwner {
    public final View rootView;

    public SemanticsOwner(View rootView) {
        this.rootView = rootView;
    }

    public View root() {
        return rootView;
    }

    /** The ids of the nodes now under the root: every descendant view with an id. */
    public ChangeSet ids() {
        ChangeSet ids = new ChangeSet();
        collect(rootView, ids);
        return ids;
    }

    private static void collect(View view, ChangeSet ids) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() != View.NO_ID) {
                ids.add(child.getId());
            }
            collect(child, ids);
        }
    }
}
