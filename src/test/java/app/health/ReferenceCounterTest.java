/*
 * Checks that a ReferenceCounter used as the derived-state observer raises CounterHolder.count
 * while a derivedStateOf calculation runs and lowers it afterwards. The calculation stores the
 * count it sees in during[0].
 */
package app.health;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import org.junit.Test;

public class ReferenceCounterTest {
    @Test
    public void countsDerivedStateCalculationsInProgress() {
        CounterHolder holder = new CounterHolder();
        int[] during = new int[1];
        State<Object> derived = SnapshotStateKt.derivedStateOf(() -> during[0] = holder.count);
        SnapshotStateKt.observeDerivedStateRecalculations(new ReferenceCounter(holder, (byte) 1), () -> derived.getValue());
        assertEquals(1, during[0]);
        assertEquals(0, holder.count);
    }
}
