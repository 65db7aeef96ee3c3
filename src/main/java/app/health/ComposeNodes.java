package app.health;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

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
}
