// Stands in for Compose UI's ComposeView: a view that hosts a composition of the real Compose
// runtime over layout node views. Its recomposer runs on the main looper, with a frame clock fed
// from the main handler, so a state write recomposes once the looper runs.
package app.health;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public class ComposeHostView extends LayoutNodeView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CompositionContext parent;
    private Recomposer recomposer;
    private ObserverHandle writeObserver;
    private boolean applyScheduled;
    private Composition composition;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(CompositionContext parent) {
        this.parent = parent;
    }

    /** Composes the content now; later state writes recompose it on the main looper. */
    public void setContent(ComposableLambda content) {
        // Composes at once, even before the view is attached, unlike ComposeView, which composes
        // its content only once it is attached to a window.
        if (composition == null) {
            composition = CompositionKt.Composition(new ViewApplier(this), parent != null ? parent : startRecomposer());
        }
        composition.setContent((Function2) new ComposableLambda(-1, false, new HostContent(this, content)));
    }

    /**
     * A host with no parent context gets its own recomposer and frame clock here, unlike
     * ComposeView, which uses the one recomposer shared by its window.
     */
    private Recomposer startRecomposer() {
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        clock[0] = new BroadcastFrameClock(() -> {
            handler.post(() -> clock[0].sendFrame(System.nanoTime()));
            return Unit.INSTANCE;
        });
        CoroutineContext context = HandlerDispatcherKt.from(handler, "Compose").plus(clock[0]);
        recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(value -> {
            if (!applyScheduled) {
                applyScheduled = true;
                handler.post(() -> {
                    applyScheduled = false;
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
        return recomposer;
    }

    /** Ends the composition and its recomposer. */
    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (recomposer != null) {
            recomposer.cancel();
            writeObserver.dispose();
            recomposer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    /** The content with the host's Android locals provided. */
    static final class HostContent implements TwoArgCallback {
        final ComposeHostView host;
        final ComposableLambda content;

        HostContent(ComposeHostView host, ComposableLambda content) {
            this.host = host;
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            AndroidLocals.provide(host, content, (Composer) composer);
            return UnitValue.INSTANCE;
        }
    }
}
