package app.health;

import java.util.List;

/** The summary the screen shows: 30-day totals, today's totals, the daily and hourly rows. */
public final class StepsState {
    public final long totalSteps;
    public final double totalDistance;
    public final long todaySteps;
    public final double todayDistance;
    /** One DailyRecord a day, today first. */
    public final List daily;
    /** The same days, oldest first. */
    public final DayList dayList;
    /** One HourSteps an hour of today, hour 0 first. */
    public final List hourly;
    /** Rows of every type in the 30-day window. */
    public final int recordCount;
    /** The Health Connect permissions granted when the summary was read. */
    public java.util.Set status = java.util.Collections.emptySet();

    public StepsState(long totalSteps, double totalDistance, long todaySteps, double todayDistance, List daily, DayList dayList, List hourly, int recordCount) {
        this.totalSteps = totalSteps;
        this.totalDistance = totalDistance;
        this.todaySteps = todaySteps;
        this.todayDistance = todayDistance;
        this.daily = daily;
        this.dayList = dayList;
        this.hourly = hourly;
        this.recordCount = recordCount;
    }
}
