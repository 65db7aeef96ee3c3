/*
 * Base for controllers bound to a single window at construction; subclasses decide how the overlay
 * and hardware flags reach target.
 */
package app.health;

import android.view.Window;

/** Sets flags on one window. */
public abstract class BaseWindowController {
    public final Window target;

    public BaseWindowController(Window target) {
        this.target = target;
    }

    public abstract void setOverlayFlag(boolean z);

    public abstract void setHardwareFlag(boolean z);
}
