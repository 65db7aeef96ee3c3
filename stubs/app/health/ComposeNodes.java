// Stands in for Compose UI's node updaters: set a node property when inserting or when its value
// changed, and reconcile a node on every pass.
package app.health;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNodes {
    private ComposeNodes() {}

    /** Applies the setter to the current node when inserting or when the value changed. */
    public static void set(Object value, Object setter, Composer composer) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) setter);
        }
    }

    public static void update(Object value, Object setter, Composer composer) {
        set(value, setter, composer);
    }

    public static void applySetter(Object value, Object setter, Composer composer) {
        set(value, setter, composer);
    }

    /** Runs the step on the current node on every pass. */
    public static void apply(Composer composer, Object step) {
        composer.apply(Unit.INSTANCE, (Function2<Object, Object, Unit>) step);
    }

    public static void applyAction(Composer composer, Object step) {
        apply(composer, step);
    }

    public static void applyUpdater(Composer composer, Object step) {
        apply(composer, step);
    }

    public static void updateKeyHash(Composer composer, Object step) {
        apply(composer, step);
    }

    /** androidx.savedstate's ViewTreeSavedStateRegistryOwner lookup: the owner tagged on the view or a parent. */
    public static androidx.savedstate.SavedStateRegistryOwner findSavedStateRegistryOwner(android.view.View view) {
        return LifecycleOwners.findInTree(view, com.zenbevo.fitsteps.R.id.view_tree_saved_state_registry_owner,
                androidx.savedstate.SavedStateRegistryOwner.class);
    }
}
