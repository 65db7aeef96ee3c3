// Stand-in for androidx.health.platform.client.permission.Permission of the Health Connect client
// library (not served by any registry): a Parcelable around the PermissionMessage proto.
package androidx.health.platform.client.permission;

import android.os.Parcel;
import android.os.Parcelable;

import app.health.PermissionMessage;
import app.health.ProtoBuilder;

public final class Permission implements Parcelable {
    private final PermissionMessage proto;

    public Permission(PermissionMessage proto) {
        this.proto = proto;
    }

    public PermissionMessage getProto() {
        return proto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the permission string is written, where the library's class writes the serialized
        // proto; createFromParcel reads it back the same way.
        dest.writeString(proto.getPermission());
    }

    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel source) {
            ProtoBuilder builder = PermissionMessage.newBuilder();
            builder.copyOnWrite();
            builder.instance.setPermission(source.readString());
            return new Permission((PermissionMessage) builder.build());
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };
}
