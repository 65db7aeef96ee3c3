package app.health;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.internal.ThreadContextKt;

/** kotlinx's thread-context functions, and kotlin's arity check of a block before it is called. */
public final class ThreadContextUtils {
    /** What updateThreadContext returns when the context has no thread-context elements. */
    public static final Object noThreadElements = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContextUtils() {}

    /** Installs the context's thread-context elements; returns what restoreThreadContext puts back. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** Throws ClassCastException unless block is a function of this many arguments. */
    public static void markCallSite(int arity, Object block) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
