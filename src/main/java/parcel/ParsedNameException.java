package parcel;

/** Thrown by ParsedName.fromString for a string of another form. */
public final class ParsedNameException extends Exception {
    public ParsedNameException(String value) {
        super("Not a name: " + value);
    }
}
