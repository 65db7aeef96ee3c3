// Stands in for androidx.profileinstaller's ProfileVerifier: after an install, works out whether
// ART has compiled the app with a profile, from the sizes of its reference and current profiles,
// and keeps the outcome per package update in a cache file.
package app.health;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class ProfileVerification {
    public static final int NO_PROFILE = 0;
    public static final int COMPILED_WITH_PROFILE = 1;
    public static final int PROFILE_ENQUEUED = 2;
    public static final int COMPILED_WITH_PROFILE_NON_MATCHING = 3;
    public static final int ERROR_PACKAGE_NAME_DOES_NOT_EXIST = 1 << 16;
    public static final int ERROR_CACHE_FILE_EXISTS_BUT_CANNOT_BE_READ = 2 << 16;
    public static final int ERROR_CANT_WRITE_CACHE_FILE = 3 << 16;
    public static final int ERROR_UNSUPPORTED_API_VERSION = 4 << 16;
    private static final int CACHE_SCHEMA = 1;

    private ProfileVerification() {}

    /**
     * The compilation status. With forceVerifyCurrentProfile, a current profile that is not yet
     * compiled counts as enqueued even if the cache says otherwise.
     */
    public static int write(Context context, boolean forceVerifyCurrentProfile) {
        if (Build.VERSION.SDK_INT < 28) {
            return ERROR_UNSUPPORTED_API_VERSION;
        }
        String packageName = context.getPackageName();
        long referenceSize = new File(new File("/data/misc/profiles/ref", packageName), "primary.prof").length();
        long currentSize = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof").length();
        long lastUpdateTime;
        try {
            lastUpdateTime = context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return ERROR_PACKAGE_NAME_DOES_NOT_EXIST;
        }
        File cache = new File(context.getFilesDir(), "profileInstalled");
        // The cache holds the schema, the status, the package's lastUpdateTime and the current
        // profile's size when the status was worked out.
        long[] previous = null;
        if (cache.exists()) {
            try (DataInputStream input = new DataInputStream(new FileInputStream(cache))) {
                previous = new long[] {input.readInt(), input.readInt(), input.readLong(), input.readLong()};
            } catch (IOException e) {
                return ERROR_CACHE_FILE_EXISTS_BUT_CANNOT_BE_READ;
            }
        }
        int status;
        if (previous != null && previous[0] == CACHE_SCHEMA && previous[2] == lastUpdateTime && previous[1] != ERROR_CANT_WRITE_CACHE_FILE) {
            status = (int) previous[1];
        } else if (referenceSize > 0) {
            status = COMPILED_WITH_PROFILE;
        } else if (currentSize > 0) {
            status = PROFILE_ENQUEUED;
        } else {
            status = NO_PROFILE;
        }
        if (forceVerifyCurrentProfile && currentSize > 0 && status != COMPILED_WITH_PROFILE) {
            status = PROFILE_ENQUEUED;
        }
        // A profile that was enqueued and is now compiled, but smaller than the one installed,
        // was compiled from another profile.
        if (previous != null && previous[1] == PROFILE_ENQUEUED && status == COMPILED_WITH_PROFILE && referenceSize < previous[3]) {
            status = COMPILED_WITH_PROFILE_NON_MATCHING;
        }
        long[] next = {CACHE_SCHEMA, status, lastUpdateTime, currentSize};
        if (previous == null || !Arrays.equals(previous, next)) {
            try (DataOutputStream output = new DataOutputStream(new FileOutputStream(cache))) {
                output.writeInt(CACHE_SCHEMA);
                output.writeInt(status);
                output.writeLong(lastUpdateTime);
                output.writeLong(currentSize);
            } catch (IOException e) {
                status = ERROR_CANT_WRITE_CACHE_FILE;
            }
        }
        return status;
    }
}
