package app.health;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend block compiled as kotlin compiles a suspend lambda: a SuspendLambda whose create makes
 * a fresh copy for each run and whose invokeSuspend is the state machine.
 */
public abstract class SuspendFunctionMarker extends SuspendLambda implements ComposeLambda {

    protected SuspendFunctionMarker(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        Object fresh = create(receiver, (Continuation<?>) completion);
        return ((SuspendFunctionMarker) fresh).invokeSuspend(Unit.INSTANCE);
    }
}
