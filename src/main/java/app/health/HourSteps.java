package app.health;

/** Today's steps in one hour (0 to 23). */
public final class HourSteps {
    public final int hour;
    public final long steps;

    public HourSteps(int hour, long steps) {
        this.hour = hour;
        this.steps = steps;
    }
}
