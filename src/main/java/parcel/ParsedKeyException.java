package parcel;

/** Thrown by ParsedKey.fromString for a string of another form. */
public final class ParsedKeyException extends Exception {
    public ParsedKeyException(String value) {
        super("Not a key: " + value);
    }
}
