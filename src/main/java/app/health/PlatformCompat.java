/*
 * Thin wrappers over platform APIs: package lookup, typed Parcelable reads, a Health Connect
 * presence check, accessibility node queries and StaticLayout line-break settings. None checks
 * Build.VERSION, so callers must reach them only on platform levels that provide these APIs.
 */
package app.health;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.UserManager;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class PlatformCompat {
    public static PackageInfo getInstalledPackageInfo(
        PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
            // Looks up this app's own package with flags 0 and propagates NameNotFoundException
            // from getPackageInfo.
            return packageManager.getPackageInfo(
                context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
        }

    public static Object getParcelableExtra(Bundle bundle, String idx) {
            // Reads the value under idx only as a ParcelData.
            return bundle.getParcelable(idx, ParcelData.class);
        }

    public static final int resolveHealthConnectMode(Context context) {
            // Returns 1 when the user is a profile or the "healthconnect" system service is
            // absent, and 3 otherwise.
            return (((UserManager) context.getSystemService("user")).isProfile() || context.getSystemService("healthconnect") == null) ? 1 : 3;
    }


    public static String nodeUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isSelectable(AccessibilityNodeInfo info){
        return info.isTextSelectable();
    }

    /**
     * i sets the line-break style and i2 the word-break style; both go to LineBreakConfig.Builder
     * unchecked.
     */
    public static final void setLineBreakStyles(StaticLayout.Builder builder, int i, int i2) {
        LineBreakConfig.Builder configBuilder = new LineBreakConfig.Builder();
        configBuilder.setLineBreakStyle(i);
        configBuilder.setLineBreakWordStyle(i2);
        LineBreakConfig config = configBuilder.build();
        builder.setLineBreakConfig(config);
    }
}
