package app.health;

/** A content capture event of a session: node id appeared (type 1, with its view) or disappeared (type 2). */
public final class AppearEvent {
    public final int id;
    public final long sessionId;
    public final int type;
    public final Object structure;

    public AppearEvent(int id, long sessionId, int type, Object structure) {
        this.id = id;
        this.sessionId = sessionId;
        this.type = type;
        this.structure = structure;
    }
}
