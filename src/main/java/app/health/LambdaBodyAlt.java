package app.health;

import kotlin.coroutines.CoroutineContext;

/** Blocks of two arguments, chosen by kind: 1, 2, 3 the Home, Lab and About tab labels. */
public final class LambdaBodyAlt implements ComposeLambda {
    public final byte kind;

    public LambdaBodyAlt(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 1:
            case 2:
            case 3:
                Text.render(kind == 1 ? "Home" : kind == 2 ? "Lab" : "About", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) arg1, 0, 0, 0);
                return UnitValue.INSTANCE;
            case 11:
                // One step of CoroutineContext.plus's fold: the element added to what has been
                // folded so far, replacing an element of the same key.
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
