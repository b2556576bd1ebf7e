package parcel;

/** Thrown by ParsedPath.fromString for a string of another form. */
public final class ParsedPathException extends Exception {
    public ParsedPathException(String value) {
        super("Not a path: " + value);
    }
}
