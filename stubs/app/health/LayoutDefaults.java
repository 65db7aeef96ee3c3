// Stands in for androidx.activity.compose's default content layout params: the content view fills
// the window.
package app.health;

import android.view.ViewGroup;

public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private LayoutDefaults() {}
}
