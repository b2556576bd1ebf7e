package parcel;

/** A key: one or more characters, none of them white space (TypedParcelCreator type 6). */
public final class ParsedKey {
    public final String value;

    private ParsedKey(String value) {
        this.value = value;
    }

    public static ParsedKey fromString(String value) throws ParsedKeyException {
        if (value == null || !value.matches("\\S+")) {
            throw new ParsedKeyException(value);
        }
        return new ParsedKey(value);
    }
}
