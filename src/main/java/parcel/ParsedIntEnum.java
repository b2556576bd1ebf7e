package parcel;

/** An enumerated value by its number; numbers are not negative (TypedParcelCreator type 28). */
public final class ParsedIntEnum {
    public final int code;

    private ParsedIntEnum(int code) {
        this.code = code;
    }

    public static ParsedIntEnum fromCode(int code) throws ParsedIntEnumException {
        if (code < 0) {
            throw new ParsedIntEnumException(code);
        }
        return new ParsedIntEnum(code);
    }
}
