package app.health;

import java.util.List;

/** Measures a layout's children (a list of {@link Measurable}) and sizes the layout. */
public abstract class MeasurePolicyBase {
    public abstract MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
