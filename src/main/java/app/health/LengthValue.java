/*
 * A length stored in meters, with a table of how many meters make up each named unit.
 */
package app.health;

import java.util.LinkedHashMap;

/** A length in meters. */
public final class LengthValue implements Comparable<LengthValue> {
    /** Meters in one of each unit, by unit name. */
    public static final LinkedHashMap<String, Double> units = new LinkedHashMap<>();

    static {
        units.put("meters", 1.0);
        units.put("kilometers", 1000.0);
        units.put("miles", 1609.344);
        units.put("inches", 0.0254);
        units.put("feet", 0.3048);
    }

    public final double meters;

    public LengthValue(double meters) {
        this.meters = meters;
    }

    @Override
    public int compareTo(LengthValue other) {
        return Double.compare(meters, other.meters);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LengthValue && Double.compare(meters, ((LengthValue) other).meters) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(meters);
    }

    @Override
    public String toString() {
        return meters + " meters";
    }
}
