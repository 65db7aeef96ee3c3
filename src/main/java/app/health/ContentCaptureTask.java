package app.health;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Compose UI's content capture manager over an owner view. Each check compares the semantics node
 * ids with those of the last check (changes): gone ids become disappear events, new ones appear
 * events; the events go to the session, which is null while content capture is off.
 */
public final class ContentCaptureTask {
    public final OverlayView ownerView;
    public final long sessionId;
    /** The root's id (the host view's, View.NO_ID): the root is never reported. */
    public final int rootId = View.NO_ID;
    public final EventSink sink = new EventSink();
    public final List<AppearEvent> pendingEvents = new ArrayList<>();
    public ChangeSet changes = new ChangeSet();
    public Consumer<List<AppearEvent>> session;
    /** Whether a check is posted and not yet done. */
    public boolean scheduled;
    private ChangeSet current;

    public ContentCaptureTask(OverlayView ownerView, long sessionId) {
        this.ownerView = ownerView;
        this.sessionId = sessionId;
    }

    public boolean isActive() {
        return session != null;
    }

    /** The node ids now in the tree, read once per check. */
    public ChangeSet snapshot() {
        if (current == null) {
            current = ownerView.getSemanticsOwner().ids();
        }
        return current;
    }

    /** Buffers an appear event for node and each node under it that the last check did not see. */
    public void sendAppearEvents(View node, int nodeId) {
        if (nodeId != rootId && !changes.contains(nodeId)) {
            pendingEvents.add(new AppearEvent(nodeId, sessionId, 1, node));
            sink.signal(UnitValue.INSTANCE);
        }
        if (node instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) node;
            for (int i = 0; i < group.getChildCount(); i++) {
                sendAppearEvents(group.getChildAt(i), group.getChildAt(i).getId());
            }
        }
    }

    /** Keeps nodes as what the next check compares with. */
    public void update(ChangeSet nodes) {
        changes = nodes;
        current = null;
    }

    /** Hands the buffered events to the session. */
    public void finish() {
        if (!pendingEvents.isEmpty()) {
            session.accept(new ArrayList<>(pendingEvents));
            pendingEvents.clear();
        }
    }
}
