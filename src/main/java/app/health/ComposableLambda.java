package app.health;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda of the runtime (its restart group and tracking are the runtime's), under
 * the name the app's code makes it by. Whoever calls it, the block gets the composer's face.
 */
public class ComposableLambda implements TwoArgCallback, ComposableContent, ComposeLambda {
    public final ComposableLambdaImpl real;
    private FacedBlock faced;

    public ComposableLambda(int key, boolean tracked, Object block) {
        faced = new FacedBlock(block);
        real = new ComposableLambdaImpl(key, tracked, faced);
    }

    /** Points the lambda at a new block; the runtime recomposes its readers if it changed. */
    public final void update(Object block) {
        faced = new FacedBlock(block);
        real.update(faced);
    }

    /** Calls the block with the scope when it takes one, else without. */
    public final Object invokeContent(Object scope, Object composer, int changed) {
        return faced.getArity() == 3 ? invoke(scope, composer, changed) : invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return real.invoke(Composer.of(composer), ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object arg, Object composer, Object changed) {
        return real.invoke(arg, Composer.of(composer), ((Number) changed).intValue());
    }

    /**
     * The block as the runtime calls it, handing the block the composer's face. Its arity is the
     * block's, as kotlin checks it before calling.
     */
    static final class FacedBlock implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        final Object block;

        FacedBlock(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return block instanceof Function3 && !(block instanceof Function2) ? 3 : 2;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(Composer.of(composer), changed);
        }

        @Override
        public Object invoke(Object arg, Object composer, Object changed) {
            return ((Function3) block).invoke(arg, Composer.of(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof FacedBlock && ((FacedBlock) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
