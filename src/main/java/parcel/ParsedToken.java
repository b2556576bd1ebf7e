package parcel;

/** A token: one or more letters, digits or "-._~" (TypedParcelCreator type 3). */
public final class ParsedToken {
    public final String value;

    private ParsedToken(String value) {
        this.value = value;
    }

    public static ParsedToken fromString(String value) throws ParsedTokenException {
        if (value == null || !value.matches("[A-Za-z0-9._~-]+")) {
            throw new ParsedTokenException(value);
        }
        return new ParsedToken(value);
    }
}
