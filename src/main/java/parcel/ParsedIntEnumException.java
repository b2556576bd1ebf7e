package parcel;

/** Thrown by ParsedIntEnum.fromCode for a negative number. */
public final class ParsedIntEnumException extends Exception {
    public ParsedIntEnumException(int code) {
        super("Unsupported code " + code);
    }
}
