// Stands in for androidx.lifecycle's ViewTreeLifecycleOwner (and the shared walk of the other
// view-tree owners): the owner tagged on the view or on the nearest parent view that has one.
package app.health;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import com.zenbevo.fitsteps.R;

public final class LifecycleOwners {
    private LifecycleOwners() {}

    public static LifecycleOwner findLifecycleOwner(View view) {
        return findInTree(view, R.id.view_tree_lifecycle_owner, LifecycleOwner.class);
    }

    /** The first tag under key that is a type, from view up through its parent views. */
    static <T> T findInTree(View view, int key, Class<T> type) {
        for (Object node = view; node instanceof View; node = ((View) node).getParent()) {
            Object owner = ((View) node).getTag(key);
            if (type.isInstance(owner)) {
                return type.cast(owner);
            }
        }
        return null;
    }
}
