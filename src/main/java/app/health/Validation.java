/*
 * Checks lengths and longs against a bound and reports a violation through Checks.fail, with a
 * message naming the value, the bound and the current value.
 */
package app.health;

/** Range checks that throw IllegalArgumentException naming the value. */
public final class Validation {
    private Validation() {}

    public static LengthValue lengthOf(double meters) {
        return new LengthValue(meters);
    }

    public static void requireAtLeast(LengthValue value, LengthValue min, String name) {
        // Equal values pass; only a value strictly below min fails, as ordered by
        // LengthValue.compareTo.
        if (value.compareTo(min) < 0) {
            Checks.fail(name + " must not be less than " + min + ", currently " + value + ".");
        }
    }

    public static void requireAtMost(LengthValue value, LengthValue max, String name) {
        if (value.compareTo(max) > 0) {
            Checks.fail(name + " must not be more than " + max + ", currently " + value + ".");
        }
    }

    /**
     * For example, value 31 with max 30 and name "n" reports "n must not be more than 30,
     * currently 31."
     */
    public static void requireAtMost(long value, long max, String name) {
        if (value > max) {
            Checks.fail(name + " must not be more than " + max + ", currently " + value + ".");
        }
    }
}
