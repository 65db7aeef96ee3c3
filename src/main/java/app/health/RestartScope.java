package app.health;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a restart group: the runtime calls it to recompose the group, and it runs
 * the block the group's code set, with the composer's face.
 */
public final class RestartScope implements ScopeUpdateScope, Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public Function2 block;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.block = block;
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        if (block != null) {
            block.invoke(Composer.of(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
