package parcel;

/**
 * A path: names joined by single slashes, with an optional leading slash. The empty path is one,
 * a path with an empty name ("a//b", "a/") is not (TypedParcelCreator type 5).
 */
public final class ParsedPath {
    public final String value;

    private ParsedPath(String value) {
        this.value = value;
    }

    public static ParsedPath fromString(String value) throws ParsedPathException {
        if (value == null || value.contains("//") || value.endsWith("/")) {
            throw new ParsedPathException(value);
        }
        return new ParsedPath(value);
    }
}
