package app.health;

/** Checks a record's values from API 34 on, where the records themselves leave it to this. */
public final class RecordValidator {
    private RecordValidator() {}

    public static void validate(RestingHeartRateRecord record) {
        if (record.beatsPerMinute < 0L || record.beatsPerMinute > 300L) {
            Checks.fail("beatsPerMinute must be within 0 and 300, currently " + record.beatsPerMinute + ".");
        }
    }

    public static void validate(ElevationGainedRecord record) {
        Validation.requireAtLeast(record.elevation, ElevationGainedRecord.MIN_ELEVATION, "elevation");
        Validation.requireAtMost(record.elevation, ElevationGainedRecord.MAX_ELEVATION, "elevation");
    }
}
