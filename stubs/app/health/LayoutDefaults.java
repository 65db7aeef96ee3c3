// Stands in for androidx.activity.compose's default content layout params (the content view fills
// the window), material3's CardDefaults.cardColors and the default column arrangement.
package app.health;

import android.view.ViewGroup;

public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private LayoutDefaults() {}

    public static final ArrangementSpec columnArrangement = Arrangements.start;

    /** material3's CardDefaults.cardColors with the given container colour. */
    public static SurfaceColor border(long containerColor, Composer composer) {
        return SurfaceColorDefaults.colorFor(containerColor, composer);
    }
}
