package parcel;

/** A name: a string that is not blank (TypedParcelCreator type 9). */
public final class ParsedName {
    public final String value;

    private ParsedName(String value) {
        this.value = value;
    }

    public static ParsedName fromString(String value) throws ParsedNameException {
        if (value == null || value.trim().isEmpty()) {
            throw new ParsedNameException(value);
        }
        return new ParsedName(value);
    }
}
