package app.health;

import kotlin.coroutines.CoroutineContext;

/** Blocks of two arguments, chosen by kind. */
public final class LambdaBodyAlt implements ComposeLambda {
    public final byte kind;

    public LambdaBodyAlt(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 11:
                // One step of CoroutineContext.plus's fold: the element added to what has been
                // folded so far, replacing an element of the same key.
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
