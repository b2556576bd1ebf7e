package parcelable;

/** Thrown by NumericCode.fromCode for a number that is no code. */
public final class UnsupportedCodeException extends Exception {
    public UnsupportedCodeException(int code) {
        super("Unsupported code " + code);
    }
}
