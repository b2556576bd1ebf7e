package parcel;

/** Thrown by ParsedCode.fromString for a string of another form. */
public final class ParsedCodeException extends Exception {
    public ParsedCodeException(String value) {
        super("Not a code: " + value);
    }
}
