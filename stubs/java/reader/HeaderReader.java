// Stand-in for the library's HTTP header reader: tokens, quoted strings and separators of one header value.
package reader;

import java.text.ParseException;

import grammar.CharTables;

public final class HeaderReader {
    private final String header;
    /** Position of the next character to read. */
    public int index;

    private HeaderReader(String header) {
        this.header = header;
    }

    public static HeaderReader create(String header) {
        return new HeaderReader(header);
    }

    /** Skips white space; true while input is left. */
    public boolean hasNext() {
        skipWhiteSpace();
        return index < header.length();
    }

    public boolean hasNextSeparator(char separator, boolean skipWhiteSpace) {
        if (skipWhiteSpace) {
            skipWhiteSpace();
        }
        return index < header.length() && header.charAt(index) == separator;
    }

    public String nextToken() throws ParseException {
        skipWhiteSpace();
        int start = index;
        while (index < header.length() && isToken(header.charAt(index))) {
            index++;
        }
        if (index == start) {
            throw new ParseException("Expected a token", index);
        }
        return header.substring(start, index);
    }

    public void nextSeparator(char separator) throws ParseException {
        if (!hasNextSeparator(separator, true)) {
            throw new ParseException("Expected separator '" + separator + "'", index);
        }
        index++;
    }

    public String nextTokenOrQuotedString(boolean preserveBackslash) throws ParseException {
        return hasNextSeparator('"', true) ? nextQuotedString(preserveBackslash) : nextToken();
    }

    /** Reads the next token, quoted string or single separator character. */
    public String next(boolean skipWhiteSpace, boolean preserveBackslash) throws ParseException {
        if (skipWhiteSpace) {
            skipWhiteSpace();
        }
        if (index >= header.length()) {
            throw new ParseException("End of header", index);
        }
        char c = header.charAt(index);
        if (c == '"') {
            return nextQuotedString(preserveBackslash);
        }
        if (isToken(c)) {
            return nextToken();
        }
        index++;
        return String.valueOf(c);
    }

    private String nextQuotedString(boolean preserveBackslash) throws ParseException {
        StringBuilder sb = new StringBuilder();
        for (index++; index < header.length(); index++) {
            char c = header.charAt(index);
            if (c == '"') {
                index++;
                return sb.toString();
            }
            if (c == '\\' && index + 1 < header.length()) {
                if (preserveBackslash) {
                    sb.append(c);
                }
                c = header.charAt(++index);
            }
            sb.append(c);
        }
        throw new ParseException("Unbalanced quoted string", index);
    }

    private void skipWhiteSpace() {
        while (index < header.length() && (header.charAt(index) == ' ' || header.charAt(index) == '\t')) {
            index++;
        }
    }

    private static boolean isToken(char c) {
        return c < 128 && CharTables.isToken[c];
    }
}
