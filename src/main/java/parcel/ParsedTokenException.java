package parcel;

/** Thrown by ParsedToken.fromString for a string of another form. */
public final class ParsedTokenException extends Exception {
    public ParsedTokenException(String value) {
        super("Not a token: " + value);
    }
}
