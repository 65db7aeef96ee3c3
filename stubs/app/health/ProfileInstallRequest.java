// Stands in for androidx.profileinstaller's DeviceProfileWriter: the state of one profile install,
// from the profile format this SDK level's ART reads to the transcoded bytes.
package app.health;

import android.content.res.AssetManager;
import android.os.Build;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ProfileInstallRequest {
    public final Executor executor;
    public final ResultCallback diagnostics;
    public final String apkName;
    public final File targetFile;
    /** The profile version ART reads on this SDK level; null where none is supported. */
    public final byte[] desiredVersion;
    public boolean deviceSupportsAot;
    public DexProfileEntry[] profile;
    public byte[] transcodedProfile;

    public ProfileInstallRequest(AssetManager assets, Executor executor, ResultCallback diagnostics, String apkName, File targetFile) {
        this.executor = executor;
        this.diagnostics = diagnostics;
        this.apkName = apkName;
        this.targetFile = targetFile;
        this.desiredVersion = versionFor(Build.VERSION.SDK_INT);
    }

    private static byte[] versionFor(int sdk) {
        if (sdk >= 24 && sdk <= 25) {
            return ProfileUtils.V001_N;
        } else if (sdk == 26) {
            return ProfileUtils.V005_O;
        } else if (sdk == 27) {
            return ProfileUtils.V009_O_MR1;
        } else if (sdk >= 28 && sdk <= 30) {
            return ProfileUtils.V010_P;
        } else if (sdk >= 31 && sdk <= 35) {
            return ProfileUtils.V015_S;
        }
        return null;
    }

    /** Reports a result code to the callback on the executor. */
    public void result(int code, Object data) {
        executor.execute(() -> diagnostics.onResult(code, data));
    }

    /** An asset of the APK as a file stream; FileNotFoundException when the APK has none. */
    public FileInputStream openAsset(AssetManager assets, String name) throws IOException {
        return assets.openFd(name).createInputStream();
    }
}
