// Stand-in for an outlined library helper (a copy of text.QueryStrings under another name).
package stringutil;

public final class QueryStrings {
    private QueryStrings() {
    }

    public static StringBuilder appendWithSeparator(String value, String separator) {
        return text.QueryStrings.concat(value, separator);
    }
}
