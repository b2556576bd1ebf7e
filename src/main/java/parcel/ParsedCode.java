package parcel;

/** A code: one or more letters or digits (TypedParcelCreator type 11). */
public final class ParsedCode {
    public final String value;

    private ParsedCode(String value) {
        this.value = value;
    }

    public static ParsedCode fromString(String value) throws ParsedCodeException {
        if (value == null || !value.matches("[A-Za-z0-9]+")) {
            throw new ParsedCodeException(value);
        }
        return new ParsedCode(value);
    }
}
