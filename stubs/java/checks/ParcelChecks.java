// Stand-in for the Kotlin runtime's null checks (Intrinsics), under the names the code uses.
package checks;

public final class ParcelChecks {
    private ParcelChecks() {
    }

    public static void requireParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
