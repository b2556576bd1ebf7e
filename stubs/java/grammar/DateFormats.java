// Stand-in for the library's HTTP date formats (RFC 1123, RFC 1036, ANSI C asctime), in GMT, one list per thread.
package grammar;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormats {
    public static final ThreadLocal<List<SimpleDateFormat>> formats = ThreadLocal.withInitial(() -> Arrays.asList(
            gmt("EEE, dd MMM yyyy HH:mm:ss zzz"), gmt("EEEE, dd-MMM-yy HH:mm:ss zzz"), gmt("EEE MMM d HH:mm:ss yyyy")));

    private static SimpleDateFormat gmt(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f;
    }
}
