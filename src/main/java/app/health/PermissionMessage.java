package app.health;

/** Health Connect's Permission proto message: one permission name. */
public final class PermissionMessage implements ProtoMessage {
    private String permission = "";
    /** False once a builder has built this message; a builder then edits a copy. */
    boolean mutable = true;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PermissionMessage());
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String value) {
        if (!mutable) {
            throw new UnsupportedOperationException("Built messages are immutable");
        }
        permission = value;
    }

    PermissionMessage mutableCopy() {
        PermissionMessage copy = new PermissionMessage();
        copy.permission = permission;
        return copy;
    }
}
