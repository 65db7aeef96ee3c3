/*
 * Checks that NodeInvalidator queues its callback on the NodeHost at most once. A call made while
 * invalidationPending is set adds nothing. A call made while its callback is still in the host's
 * list only sets the flag again.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NodeInvalidatorTest {
    @Test
    public void queuesCallbackOnce() {
        NodeHost host = new NodeHost();
        NodeInvalidator invalidator = new NodeInvalidator(null, host);
        invalidator.scheduleInvalidation();
        assertTrue(invalidator.invalidationPending);
        assertEquals(1, host.pendingActions.size());
        host.pendingActions.clear();
        // The flag is still set from the first call, so nothing is queued even though the host's
        // list is now empty.
        invalidator.scheduleInvalidation();
        assertEquals(0, host.pendingActions.size());
    }

    @Test
    public void flagSetWhenCallbackAlreadyQueued() {
        NodeHost host = new NodeHost();
        NodeInvalidator first = new NodeInvalidator(null, host);
        first.scheduleInvalidation();
        first.invalidationPending = false;
        first.scheduleInvalidation();
        assertEquals(1, host.pendingActions.size());
        assertTrue(first.invalidationPending);
        // A second invalidator on the same host queues its own callback, so the list grows to two.
        new NodeInvalidator(null, host).scheduleInvalidation();
        assertEquals(2, host.pendingActions.size());
    }
}
