package parcel;

/** A code number; codes are not negative (TypedParcelCreator type 24). */
public final class ParsedIntCode {
    public final int code;

    private ParsedIntCode(int code) {
        this.code = code;
    }

    public static ParsedIntCode fromCode(int code) throws ParsedIntCodeException {
        if (code < 0) {
            throw new ParsedIntCodeException(code);
        }
        return new ParsedIntCode(code);
    }
}
