/*
 * Turns an error info's numeric code into a Java exception that carries its message. A static
 * table maps codes to exception classes. toException looks up the code, compares the class with
 * four known types and builds a new instance of the one that matches. Codes with no entry, and
 * codes mapped to UnsupportedOperationException, both end in UnsupportedOperationException.
 */
package app.health;

import android.os.RemoteException;

import java.io.IOException;
import java.util.Map;

public abstract class ErrorMapping {
    /**
     * Codes 1 to 3 map to UnsupportedOperationException, 10002 is the only argument error and
     * 10006 the only I/O error. The table has no entry for 10009.
     */
    public static final Map EXCEPTION_BY_CODE = MapUtils.toMap(new CodeMapping[]{new CodeMapping(1, Classes.of(UnsupportedOperationException.class)), new CodeMapping(2, Classes.of(UnsupportedOperationException.class)), new CodeMapping(3, Classes.of(UnsupportedOperationException.class)), new CodeMapping(4, Classes.of(SecurityException.class)), new CodeMapping(10000, Classes.of(SecurityException.class)), new CodeMapping(10001, Classes.of(SecurityException.class)), new CodeMapping(10002, Classes.of(IllegalArgumentException.class)), new CodeMapping(10003, Classes.of(SecurityException.class)), new CodeMapping(10004, Classes.of(SecurityException.class)), new CodeMapping(10005, Classes.of(RemoteException.class)), new CodeMapping(10006, Classes.of(IOException.class)), new CodeMapping(10007, Classes.of(RemoteException.class)), new CodeMapping(10008, Classes.of(RemoteException.class)), new CodeMapping(10010, Classes.of(RemoteException.class))});

    public static final Exception toException(ErrorInfo errorInfo) {
        String message = errorInfo.message;
        // An unknown code returns null here and falls through to the final return. For example,
        // code 10005 gives a RemoteException that carries the same message.
        ClassRef type = (ClassRef) EXCEPTION_BY_CODE.get(errorInfo.code);
        if (type != null) {
            if (type.equals(Classes.of(SecurityException.class))) {
                return new SecurityException(message);
            }
            if (type.equals(Classes.of(RemoteException.class))) {
                return new RemoteException(message);
            }
            if (type.equals(Classes.of(IllegalArgumentException.class))) {
                return new IllegalArgumentException(message);
            }
            if (type.equals(Classes.of(IOException.class))) {
                return new IOException(message);
            }
            // Reached for codes mapped to UnsupportedOperationException, because none of the four
            // checks above matches that class.
            return new UnsupportedOperationException(message);
        }
        return new UnsupportedOperationException(message);
    }
}
