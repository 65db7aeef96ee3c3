/*
 * Immutable record of a resting heart rate at a single instant, with a nullable zone offset and
 * metadata. The constructor stores the fields and then validates beatsPerMinute. On API 34 and
 * later it hands this to RecordValidator; below that it checks the value against 0 and 300 itself.
 * equals, hashCode and toString cover all four fields.
 */
package app.health;

import android.os.Build;

import java.time.Instant;
import java.time.ZoneOffset;

public final class RestingHeartRateRecord implements HealthRecord {
    public final Instant time;
    public final ZoneOffset zoneOffset;
    public final long beatsPerMinute;
    public final RecordMetadata metadata;

    public RestingHeartRateRecord(Instant time, ZoneOffset zoneOffset, long beatsPerMinute, RecordMetadata metadata) {
        this.time = time;
        this.zoneOffset = zoneOffset;
        this.beatsPerMinute = beatsPerMinute;
        this.metadata = metadata;
        if (Build.VERSION.SDK_INT >= 34) {
            RecordValidator.validate(this);
            return;
        }
        // Below API 34 a negative rate such as -1 fails here, and a value above 300 such as 301
        // fails the upper check.
        if (beatsPerMinute < 0L) {
            Checks.fail("beatsPerMinute must not be negative");
            throw null;
        }
        Validation.requireAtMost(beatsPerMinute, 300L, "beatsPerMinute");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RestingHeartRateRecord) && this.beatsPerMinute == ((RestingHeartRateRecord) other).beatsPerMinute && this.time.equals(((RestingHeartRateRecord) other).time) && TextComponents.sameOffset(this.zoneOffset, ((RestingHeartRateRecord) other).zoneOffset) && this.metadata.equals(((RestingHeartRateRecord) other).metadata);
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit rate into an int, and a null offset adds 0, consistent
        // with the null-tolerant offset comparison in equals.
        int result = Long.hashCode(this.beatsPerMinute) * 31;
        int result2 = ObjectUtils.mixHash(this.time, result, 31);
        ZoneOffset offset = this.zoneOffset;
        int result3 = (result2 + (offset != null ? offset.hashCode() : 0)) * 31;
        return this.metadata.hashCode() + result3;
    }

    public String toString() {
        // (char) 41 is ')', which closes the parenthesis after the metadata.
        return ObjectUtils.appendMetadata(new StringBuilder("RestingHeartRateRecord(time=").append(this.time).append(", zoneOffset=").append(this.zoneOffset).append(", beatsPerMinute=").append(this.beatsPerMinute).append(", metadata="), this.metadata, (char) 41);
    }
}
