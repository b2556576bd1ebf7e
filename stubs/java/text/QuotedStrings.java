// Stand-in for the library's quoted-string helper: escapes '"' and '\' with a backslash.
package text;

public final class QuotedStrings {
    public static void appendEscaped(StringBuilder sb, String value) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\');
            }
            sb.append(c);
        }
    }
}
