/*
 * Checks that error codes from the health client map to the matching exception classes with their
 * message kept. It also checks that two record types compare by value, print their fields and
 * refuse out-of-range values through the validator.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthRecordsTest {
    /**
     * A fixed instant lets toString be matched exactly.
     */
    private static final Instant T0 = Instant.parse("2026-12-01T10:00:00Z");
    private static final RecordMetadata META = new RecordMetadata("id-1", "com.example.watch");

    @Test
    public void errorCodesMapToTheirExceptionsWithTheMessage() {
        // Each pair is an error code and the class expected; 99 is not one of the mapped codes and
        // falls back to UnsupportedOperationException, as code 1 does.
        Object[][] cases = {
            {1, UnsupportedOperationException.class}, {4, SecurityException.class},
            {10002, IllegalArgumentException.class}, {10005, RemoteException.class},
            {10006, IOException.class}, {99, UnsupportedOperationException.class},
        };
        for (Object[] c : cases) {
            Exception e = ErrorMapping.toException(new ErrorInfo((Integer) c[0], "msg " + c[0]));
            assertSame(c[1], e.getClass());
            // The message passes through to the exception unchanged.
            assertEquals("msg " + c[0], e.getMessage());
        }
    }

    @Test
    public void restingHeartRateIsCheckedThroughTheValidator() {
        RestingHeartRateRecord a = new RestingHeartRateRecord(T0, ZoneOffset.UTC, 60L, META);
        RestingHeartRateRecord b = new RestingHeartRateRecord(T0, ZoneOffset.UTC, 60L, META);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // The zone offset takes part in equality: UTC and null make the records differ.
        assertNotEquals(a, new RestingHeartRateRecord(T0, null, 60L, META));
        assertTrue(a.toString().startsWith("RestingHeartRateRecord(time=2026-12-01T10:00:00Z"));
        assertTrue(a.toString().endsWith(")"));
        // 301 and -1 are both refused, while the 60 above is accepted.
        assertThrows(IllegalArgumentException.class, () -> new RestingHeartRateRecord(T0, null, 301L, META));
        assertThrows(IllegalArgumentException.class, () -> new RestingHeartRateRecord(T0, null, -1L, META));
    }

    @Test
    public void elevationNeedsAPositiveIntervalAndABoundedValue() {
        Instant t1 = T0.plusSeconds(60);
        ElevationGainedRecord a = new ElevationGainedRecord(T0, null, t1, null, Validation.lengthOf(12.5), META);
        assertEquals(a, new ElevationGainedRecord(T0, null, t1, null, Validation.lengthOf(12.5), META));
        assertEquals(a.hashCode(), new ElevationGainedRecord(T0, null, t1, null, Validation.lengthOf(12.5), META).hashCode());
        // lengthOf(12.5) prints as 12.5 meters.
        assertTrue(a.toString().contains("elevation=12.5 meters, metadata="));
        // A start equal to the end is refused, so the interval must be strictly positive.
        assertThrows(IllegalArgumentException.class, () -> new ElevationGainedRecord(T0, null, T0, null, Validation.lengthOf(1), META));
        // Values one past a million metres in either direction are refused.
        assertThrows(IllegalArgumentException.class, () -> new ElevationGainedRecord(T0, null, t1, null, Validation.lengthOf(1E06 + 1), META));
        assertThrows(IllegalArgumentException.class, () -> new ElevationGainedRecord(T0, null, t1, null, Validation.lengthOf(-1E06 - 1), META));
    }
}
