// Stand-in for the string concatenation helper the Kotlin compiler emits.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
