/*
 * Maps two boolean window switches onto WindowFlags calls against the inherited target Window,
 * passing a fixed nonzero value when enabled and 0 when disabled.
 */
package app.health;

import android.view.Window;

public final class WindowFlagController extends BaseWindowController {
    @Override // app.health.BaseWindowController
    public final void setOverlayFlag(boolean z) {
        WindowFlags.applyOverlayFlags(this.target, z ? 16 : 0);
    }

    @Override // app.health.BaseWindowController
    public final void setHardwareFlag(boolean z) {
        WindowFlags.applyHardwareFlags(this.target, z ? 8 : 0);
    }

    public WindowFlagController(Window window) {
        super(window);
    }
}
