package app.health;

/**
 * A protobuf-lite builder: setters go to instance after copyOnWrite, which copies it first if
 * build has already handed it out.
 */
public final class ProtoBuilder {
    public PermissionMessage instance;

    public ProtoBuilder(PermissionMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (!instance.mutable) {
            instance = instance.mutableCopy();
        }
    }

    public ProtoMessage build() {
        instance.mutable = false;
        return instance;
    }
}
