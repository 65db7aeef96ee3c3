/*
 * Checks FocusBoundsProvider for both kinds: kind 0 hands back the requester, and kind 1 gives
 * bounds that depend on the target's focus status and attachment.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FocusBoundsProviderTest {
    private static FocusTarget target(FocusStatus status, float left, float top, FocusOwnerImpl focusOwner) {
        FocusTarget t = new FocusTarget();
        t.focusStatus = status;
        // Each target is 10 wide and 20 high from its left and top.
        t.rootBounds = new FocusBounds(left, top, left + 10, top + 20);
        t.coordinates = new NodeCoordinates(left, top);
        t.owner = () -> focusOwner;
        t.attached = true;
        return t;
    }

    private static Object handle(Object requester, FocusTarget t, int kind) {
        return new FocusBoundsProvider(new FocusedHost(requester, t), (byte) kind).handle();
    }

    @Test
    public void kindZeroGivesRequester() {
        Object requester = new Object();
        assertSame(requester, handle(requester, target(FocusStatus.ACTIVE, 0, 0, null), 0));
    }

    @Test
    public void boundsByFocusState() {
        FocusOwnerImpl focusOwner = new FocusOwnerImpl();
        FocusTarget focused = target(FocusStatus.CAPTURED, 5, 7, focusOwner);
        // A captured target gives back its own rootBounds object, not a copy.
        assertSame(focused.rootBounds, handle(null, focused, 1));

        focusOwner.active = target(FocusStatus.ACTIVE, 30, 50, focusOwner);
        // The active target's bounds 30,50,40,70 minus the parent's position 10,20 give
        // 20,30,30,50: the active child's bounds in the parent's coordinates.
        FocusBounds b = (FocusBounds) handle(null, target(FocusStatus.ACTIVE_PARENT, 10, 20, focusOwner), 1);
        assertEquals(20f, b.left, 0f);
        assertEquals(30f, b.top, 0f);
        assertEquals(30f, b.right, 0f);
        assertEquals(50f, b.bottom, 0f);

        focusOwner.active = null;
        // An active parent with no active target, an inactive target and a detached target each
        // give null.
        assertNull(handle(null, target(FocusStatus.ACTIVE_PARENT, 10, 20, focusOwner), 1));
        assertNull(handle(null, target(FocusStatus.INACTIVE, 10, 20, focusOwner), 1));
        FocusTarget detached = target(FocusStatus.ACTIVE, 0, 0, focusOwner);
        detached.attached = false;
        assertNull(handle(null, detached, 1));
    }
}
