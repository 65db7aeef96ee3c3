// Stands in for androidx.activity's SystemBarStyle: a system bar's scrim in light and in dark mode,
// the night mode it is fixed to (0, UI_MODE_NIGHT_UNDEFINED: follow the system) and how dark mode is
// detected from the resources.
package app.health;

import android.graphics.Color;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final ScrimProvider detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, ScrimProvider detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }

    /** From API 29 a style that follows the system leaves the bar transparent and lets it enforce contrast. */
    int scrimWithEnforcedContrast(boolean dark) {
        return nightMode == 0 ? Color.TRANSPARENT : scrim(dark);
    }
}
