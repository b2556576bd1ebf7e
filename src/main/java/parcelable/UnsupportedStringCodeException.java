package parcelable;

/** Thrown by StringCode.fromString for a string that is no code. */
public final class UnsupportedStringCodeException extends Exception {
    public UnsupportedStringCodeException(String code) {
        super("Unsupported string code " + code);
    }
}
