package app.health;

import java.time.ZoneId;
import java.util.Locale;

/** The app's time zone and its number texts. */
public final class StepFormatter {
    /** India Standard Time, the +05:30 that HealthDatabase's SQL shifts by. */
    public static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");

    private static final String[] SUFFIXES = {"", "K", "M", "B"};

    private StepFormatter() {}

    /** 987, 12.3K, 10K, 1.2M: one decimal at most, a trailing ".0" dropped. */
    public static String formatCompact(long value) {
        double scaled = value;
        int unit = 0;
        while (Math.abs(scaled) >= 999.95 && unit < SUFFIXES.length - 1) {
            scaled /= 1000.0;
            unit++;
        }
        if (unit == 0) {
            return Long.toString(value);
        }
        String text = String.format(Locale.US, "%.1f", scaled);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + SUFFIXES[unit];
    }

    /** 12,345 */
    public static String formatFull(long value) {
        return String.format(Locale.US, "%,d", value);
    }

    /** Metres below 1 km ("850 m"), kilometres with two decimals above ("12.35 km"). */
    public static String formatDistance(double meters) {
        if (meters < 1000.0) {
            return String.format(Locale.US, "%.0f m", meters);
        }
        return String.format(Locale.US, "%,.2f km", meters / 1000.0);
    }
}
