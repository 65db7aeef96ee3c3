package app.health;

import android.view.Window;
import android.view.WindowManager;

public final class WindowFlags {
    private WindowFlags() {}

    /** Sets or clears FLAG_NOT_TOUCHABLE (16) to match the given flags. */
    public static void applyOverlayFlags(Window window, int flags) {
        window.setFlags(flags, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /** Sets or clears FLAG_NOT_FOCUSABLE (8) to match the given flags. */
    public static void applyHardwareFlags(Window window, int flags) {
        window.setFlags(flags, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
