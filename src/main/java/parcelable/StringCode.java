package parcelable;

/** A code read from its name: letters, digits and underscores (ParcelCreator type 3). */
public final class StringCode {
    public final String code;

    private StringCode(String code) {
        this.code = code;
    }

    public static StringCode fromString(String code) throws UnsupportedStringCodeException {
        if (code == null || !code.matches("[A-Za-z0-9_]+")) {
            throw new UnsupportedStringCodeException(code);
        }
        return new StringCode(code);
    }
}
