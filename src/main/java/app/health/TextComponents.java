package app.health;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import java.time.ZoneOffset;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

public final class TextComponents {
    private TextComponents() {}

    /** The packed colour of an ARGB value. */
    public static long color(long argb) {
        return UiColors.pack(argb);
    }

    /** Offsets are the same when both are null or equal. */
    public static boolean sameOffset(ZoneOffset first, ZoneOffset second) {
        return Objects.equals(first, second);
    }

    /** The value of a composition local in a node's map of locals. */
    public static Object readLocal(CompositionLocalMap locals, CompositionLocal<?> local) {
        return locals.get(local);
    }

    /**
     * kotlinx's updateUndispatchedCompletion: the undispatched coroutine in the continuation's
     * caller frames, which keeps the saved thread context; null when there is none.
     */
    public static UndispatchedHandle startUndispatched(Continuation<?> continuation, CoroutineContext context, Object oldState) {
        UndispatchedCoroutine<?> coroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldState);
        return coroutine == null ? null : new UndispatchedHandle(coroutine);
    }

    /** The packed colour of an ARGB value (as color). */
    public static long colorOf(long argb) {
        return color(argb);
    }

    /** The runtime's rememberCompositionContext: a context for compositions under this one. */
    public static androidx.compose.runtime.CompositionContext rememberCompositionContext(Composer composer) {
        return androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
