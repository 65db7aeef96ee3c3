package app.health;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Shared static members (a merged class): the runtime's node updaters (set when inserting or
 * changed, reconcile on every pass) and kotlin's coroutine intrinsics.
 */
public final class ComposeNodes {
    private ComposeNodes() {}

    /** kotlin's createCoroutineUnintercepted: a new coroutine of block with this receiver. */
    public static Continuation<Unit> createCoroutine(Object receiver, Continuation<Object> completion, Function2<Object, Object, Object> block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** kotlin's intercepted: the continuation wrapped by its context's interceptor. */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Runs a block that is not a compiled suspend lambda (kotlin's wrapWithContinuationImpl). */
    public static Object invokeBlock(Function2<Object, Object, Object> block, Object receiver, Continuation<Object> completion) {
        return IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
    }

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

    /** Sets the key hash through the setter, then runs the step on the current node. */
    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer target, Object step) {
        set(Integer.valueOf(hash), setter, composer);
        apply(target, step);
    }

    /** Sets the key hash through the setter, then runs the step (the second composer is the same one). */
    public static void updateHash(int hash, Composer composer, Object setter, Composer same, Object step) {
        set(hash, setter, composer);
        apply(composer, step);
    }

    /** A radio button (material3's RadioButton), restarted through RecordAction. */
    public static void apply(boolean selected, ClickHandler onClick, ViewModifier modifier, boolean enabled, Policy colors, Composer composer, int changed) {
        composer.startRestartGroup(408580840);
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changed(colors) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            Widgets.radioButton(selected, onClick, modifier, enabled, colors, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecordAction(selected, onClick, modifier, enabled, colors, changed);
        }
    }

    public static androidx.savedstate.SavedStateRegistryOwner findSavedStateRegistryOwner(android.view.View view) {
        return LifecycleOwners.findInTree(view, com.zenbevo.fitsteps.R.id.view_tree_saved_state_registry_owner,
                androidx.savedstate.SavedStateRegistryOwner.class);
    }
}
