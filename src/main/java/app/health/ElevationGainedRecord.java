/*
 * Immutable record of elevation gained between two instants, with nullable zone offsets and
 * metadata. The constructor stores every field, then rejects a start that is not strictly before
 * the end. It range-checks elevation through RecordValidator on API 34 and later, or against the
 * static bounds of plus or minus 1E06 below that. equals, hashCode and toString all cover the same
 * six fields, so records that compare equal also hash alike.
 */
package app.health;

import android.os.Build;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;

public final class ElevationGainedRecord implements HealthRecord {
    public static final LengthValue MAX_ELEVATION;
    public static final LengthValue MIN_ELEVATION;
    public final Instant startTime;
    public final ZoneOffset startZoneOffset;
    public final Instant endTime;
    public final ZoneOffset endZoneOffset;
    public final LengthValue elevation;
    public final RecordMetadata metadata;

    static {
        LinkedHashMap units = LengthValue.units;
        // Both bounds are built once, when the class loads, through Validation.lengthOf, so every
        // constructor call on older SDKs checks against the same two instances.
        MAX_ELEVATION = Validation.lengthOf(1E06);
        MIN_ELEVATION = Validation.lengthOf(-1E06);
    }

    public ElevationGainedRecord(Instant startTime, ZoneOffset startZoneOffset, Instant endTime, ZoneOffset endZoneOffset, LengthValue elevation, RecordMetadata metadata) {
        this.startTime = startTime;
        this.startZoneOffset = startZoneOffset;
        this.endTime = endTime;
        this.endZoneOffset = endZoneOffset;
        this.elevation = elevation;
        this.metadata = metadata;
        // Equal start and end times are rejected as well, so every record spans a positive length
        // of time.
        if (!startTime.isBefore(endTime)) {
            Checks.fail("startTime must be before endTime.");
            throw null;
        }
        // On API 34 and later RecordValidator does all the checking and returns early, so the two
        // manual elevation checks below run only on older SDKs.
        if (Build.VERSION.SDK_INT >= 34) {
            RecordValidator.validate(this);
            return;
        }
        Validation.requireAtLeast(elevation, MIN_ELEVATION, "elevation");
        Validation.requireAtMost(elevation, MAX_ELEVATION, "elevation");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Zone offsets may be null, so they are compared through TextComponents.sameOffset instead
        // of calling equals on them.
        return (other instanceof ElevationGainedRecord) && this.elevation.equals(((ElevationGainedRecord) other).elevation) && this.startTime.equals(((ElevationGainedRecord) other).startTime) && TextComponents.sameOffset(this.startZoneOffset, ((ElevationGainedRecord) other).startZoneOffset) && this.endTime.equals(((ElevationGainedRecord) other).endTime) && TextComponents.sameOffset(this.endZoneOffset, ((ElevationGainedRecord) other).endZoneOffset) && this.metadata.equals(((ElevationGainedRecord) other).metadata);
    }

    public int hashCode() {
        // Fields are folded in with a multiplier of 31 in a fixed order, and a null offset adds 0.
        // For example, an elevation hash of 2 gives 62 before startTime is mixed in.
        int result = this.elevation.hashCode() * 31;
        int result2 = ObjectUtils.mixHash(this.startTime, result, 31);
        ZoneOffset startOffset = this.startZoneOffset;
        int result3 = (result2 + (startOffset != null ? startOffset.hashCode() : 0)) * 31;
        int result4 = ObjectUtils.mixHash(this.endTime, result3, 31);
        ZoneOffset zoneOffset = this.endZoneOffset;
        int result5 = (result4 + (zoneOffset != null ? zoneOffset.hashCode() : 0)) * 31;
        return this.metadata.hashCode() + result5;
    }

    public String toString() {
        // (char) 41 is ')', which closes the parenthesis opened after the class name once the
        // metadata has been appended.
        return ObjectUtils.appendMetadata(new StringBuilder("ElevationGainedRecord(startTime=").append(this.startTime).append(", startZoneOffset=").append(this.startZoneOffset).append(", endTime=").append(this.endTime).append(", endZoneOffset=").append(this.endZoneOffset).append(", elevation=").append(this.elevation).append(", metadata="), this.metadata, (char) 41);
    }
}
