/*
 * An immutable record of one day's totals: a step count and a distance, each set once by the
 * constructor.
 */
package app.health;

/** One day's sums; day is yyyy-MM-dd. */
public final class DailyRecord {
    public final String day;
    public final long steps;
    public final double distance;

    public DailyRecord(String day, long steps, double distance) {
        this.day = day;
        this.steps = steps;
        this.distance = distance;
    }
}
