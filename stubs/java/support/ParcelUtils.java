// Stand-in for the Maps SDK's flag-byte helper (a tri-state byte to Boolean).
package support;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** A negative byte (-1) means the flag was never set. */
    public static Boolean toBoolean(byte b) {
        if (b < 0) {
            return null;
        }
        return b != 0;
    }
}
