package app.health;

/** The window's step sum, distance sum and row count. */
public final class Totals {
    public final Long steps;
    public final Double distance;
    public final Integer count;

    public Totals(Long steps, Double distance, Integer count) {
        this.steps = steps;
        this.distance = distance;
        this.count = count;
    }
}
