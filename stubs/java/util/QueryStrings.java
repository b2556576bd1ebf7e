// Stand-in for the library's string helper.
package util;

public final class QueryStrings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
