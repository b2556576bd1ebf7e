// Stand-in for an outlined library helper: a StringBuilder started with two strings.
package text;

public class QueryStrings {
    protected QueryStrings() {
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
