/*
 * Checks that each value converter turns text into a value and back. It also checks that bad text
 * makes parse throw IllegalArgumentException with a fixed message and, where given, a cause of a
 * set type.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.URISyntaxException;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

import conversion.ValueConverter;

public class ConvertersTest {
    /**
     * The instant named by all three date forms in parsesAndFormats.
     */
    private static final Date DATE = new Date(784111777000L);

    @Test
    public void parsesAndFormats() {
        UriConverter uri = new UriConverter();
        // The non-ASCII letter comes back percent-encoded as its UTF-8 bytes.
        assertEquals("http://h/%C3%A4?q", uri.format(uri.parse("http://h/\u00e4?q")));
        DateConverter date = new DateConverter();
        // Two date forms parse to the same instant, while format writes a third, GMT form.
        assertEquals(DATE, date.parse("Sunday, 06-Nov-94 08:49:37 GMT"));
        assertEquals(DATE, date.parse("Sun Nov  6 08:49:37 1994"));
        assertEquals("Sun, 06 Nov 1994 08:49:37 GMT", date.format(DATE));
        LocaleConverter locale = new LocaleConverter();
        // A script and region after the language stay together in the country part.
        assertEquals(new Locale("zh", "Hant-TW"), locale.parse("zh-Hant-TW"));
        assertEquals("en-US", locale.format(locale.parse(" en-us ")));
        assertEquals("de", locale.format(locale.parse("de")));
        MediaTypeConverter media = new MediaTypeConverter();
        // Empty parameters and the trailing semicolon are dropped, the parameter name is
        // lowercased, and the quoted value keeps its escaped quote.
        assertEquals("text/html; charset=\"a \\\"b\"; q=1",
                media.format(media.parse("text/html;; Charset=\"a \\\"b\" ; q=1;")));
        assertEquals("text/plain", media.format(media.parse("text/plain")));
        assertEquals("x", new StringConverter().parse("x"));
    }

    @Test
    public void rejectsBadInput() {
        bad(new UriConverter(), "a b", "Error parsing uri 'a b'", URISyntaxException.class);
        bad(new DateConverter(), "06/11/1994", "Error parsing date '06/11/1994'", ParseException.class);
        for (String tag : new String[] {"en1", "en--US", "abcdefghi", "en-", "", "en US"}) {
            bad(new LocaleConverter(), tag, "Error parsing locale '" + tag + "'", ParseException.class);
        }
        // The "en US" failure carries a ParseException whose error offset is 3.
        assertEquals(3, ((ParseException) bad(new LocaleConverter(), "en US", null, null).getCause()).getErrorOffset());
        for (String type : new String[] {"text", "text/plain x", "text/plain; a=\"b"}) {
            bad(new MediaTypeConverter(), type, "Error parsing media type '" + type + "'", ParseException.class);
        }
        bad(new MediaTypeConverter(), null, "Media type is null", null);
    }

    /**
     * Any IllegalArgumentException passes; a null message or cause skips that check, and the
     * exception is returned for further checks.
     */
    private static IllegalArgumentException bad(ValueConverter c, String value, String message, Class cause) {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> c.parse(value));
        if (message != null) {
            assertEquals(message, e.getMessage());
        }
        assertTrue(cause == null || cause.isInstance(e.getCause()));
        return e;
    }
}
