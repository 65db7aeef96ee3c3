/*
 * Static helpers around Android text and package APIs. measureBoring returns BoringLayout metrics,
 * or null when the text cannot use a boring layout. createBoringLayout builds the layout from
 * those metrics with a spacing multiplier of 1 and extra spacing of 0. defaultPackageInfoFlags
 * wraps a fixed flag value.
 */
package app.health;

import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class TextLayouts {

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Fallback line spacing is on, and the null metrics argument lets the platform allocate a
        // new Metrics object rather than reuse one.
        BoringLayout.Metrics width = BoringLayout.isBoring(text, paint, textDir, true, null);
        return width;
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includepad, TextUtils.TruncateAt ellipsize, int ellipsized_width) {
        // The final true enables fallback line spacing, matching the measurement, so the metrics
        // passed in suit this layout.
        BoringLayout layout = new BoringLayout(text, paint, width, alignment, 1f, 0f, metrics, includepad, ellipsize, ellipsized_width, true);
        return layout;
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }
}
