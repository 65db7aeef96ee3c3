package app.health;

import android.os.Build;

/** The API level read before trace sections (TraceCompat's check, always met from API 18). */
public final class TraceLevel {
    public static final int value = Build.VERSION.SDK_INT;

    private TraceLevel() {}
}
