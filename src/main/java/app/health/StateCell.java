/*
 * Wraps a Compose snapshot state that uses structural equality, so a value equal by equals to the
 * current one is not a change; every read, write and destructuring call is forwarded to it.
 */
package app.health;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/** A mutable state of the Compose runtime; reads and writes go to the runtime's own state. */
public final class StateCell implements MutableState<Object>, StateHolder {
    public final MutableState<Object> state;

    public StateCell(Object value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    /**
     * The second component is the runtime's setter for this same state.
     */
    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }
}
