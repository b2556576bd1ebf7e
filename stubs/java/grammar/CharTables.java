// Stand-in for the library's HTTP grammar tables: the separator characters and which ASCII characters are token characters.
package grammar;

public final class CharTables {
    public static final char[] chars = "()<>@,;:\\\"/[]?={} \t".toCharArray();
    public static final boolean[] isToken = new boolean[128];

    static {
        for (char c = 33; c < 127; c++) {
            isToken[c] = true;
        }
        for (char c : chars) {
            isToken[c] = false;
        }
    }
}
