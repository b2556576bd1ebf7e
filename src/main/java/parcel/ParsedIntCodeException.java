package parcel;

/** Thrown by ParsedIntCode.fromCode for a negative number. */
public final class ParsedIntCodeException extends Exception {
    public ParsedIntCodeException(int code) {
        super("Unsupported code " + code);
    }
}
