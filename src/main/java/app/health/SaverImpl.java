/*
 * Adapts two function objects to the runtime's Saver interface: save hands the scope and value to
 * the save block, restore hands the saved form to the restore block, and each result comes back
 * unchanged.
 */
package app.health;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 23: a saver of the runtime made of a save block and a restore block. */
public final class SaverImpl implements Saver<Object, Object> {
    public final Function2<Object, Object, Object> save;
    public final Function1<Object, Object> restore;
    public final byte kind;

    public SaverImpl(Function2<Object, Object, Object> save, Function1<Object, Object> restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        // The scope goes in as the block's first argument, so the block can ask it canBeSaved
        // about each part.
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
