/*
 * Converts MediaType values to and from text of the form type/subtype followed by ';'-separated
 * attribute=value parameters. parseMediaType walks a HeaderReader token by token and collects the
 * parameters into a map. format writes the type, subtype and each parameter back out, quoting any
 * value that fails the token-character check.
 */
package app.convert;

import java.text.ParseException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import conversion.ValueConverter;
import grammar.CharTables;
import media.MediaType;
import reader.HeaderReader;
import text.QuotedStrings;

public final class MediaTypeConverter implements ValueConverter {

    /**
     * The parameter map is passed to MediaType as null when nothing follows the subtype.
     */
    public static MediaType parseMediaType(HeaderReader reader) throws ParseException {
        reader.hasNext();
        String type = reader.nextToken();
        reader.nextSeparator('/');
        String subtype = reader.nextToken();
        Map<String, String> parameters = null;
        if (reader.hasNext()) {
            while (reader.hasNext()) {
                reader.nextSeparator(';');
                // Runs of ';' are skipped, and a trailing ';' with nothing after it ends parameter
                // parsing.
                while (reader.hasNextSeparator(';', true)) {
                    reader.next(true, false);
                }
                if (!reader.hasNext()) {
                    break;
                }
                String attribute = reader.nextToken();
                reader.nextSeparator('=');
                "filename".equalsIgnoreCase(attribute);
                String value = reader.nextTokenOrQuotedString(false);
                if (parameters == null) {
                    // LinkedHashMap keeps parameters in parse order, and format writes them back
                    // in that order.
                    parameters = new LinkedHashMap<>();
                }
                // Names are lower-cased, so a repeated name in any case overwrites the earlier
                // value: Charset=a;charset=b keeps b.
                parameters.put(attribute.toLowerCase(), value);
            }
        }
        return new MediaType(parameters, type, subtype);
    }

    @Override
    public boolean supports(Class type) {
        return MediaType.class.isAssignableFrom(type);
    }

    @Override
    public Object parse(String mediaType) {
        if (mediaType != null) {
            try {
                return parseMediaType(HeaderReader.create(mediaType));
            } catch (ParseException pe) {
                throw new IllegalArgumentException("Error parsing media type '" + mediaType + "'", pe);
            }
        } else {
            throw new IllegalArgumentException("Media type is null");
        }
    }

    @Override
    public String format(Object obj) {
        MediaType mediaType = (MediaType) obj;
        StringBuilder buf = new StringBuilder();
        buf.append(mediaType.type);
        buf.append('/');
        buf.append(mediaType.subtype);
        for (Map.Entry entry : (Set<Map.Entry>) mediaType.parameters.entrySet()) {
            buf.append("; ");
            buf.append((String) entry.getKey());
            buf.append('=');
            String value = (String) entry.getValue();
            // A null value leaves the name followed by a bare '=' with nothing after it.
            if (value == null) {
                continue;
            } else {
                char[] charTable = CharTables.chars;
                char[] valueChars = value.toCharArray();
                // Values made only of token characters are written without quotes.
                boolean needQuote = false;
                int length = valueChars.length;
                int i = 0;
                // The loop leaves needQuote true only when every character passes. The inversion
                // below turns that into "quote when any character fails". An empty value passes
                // trivially and is written without quotes.
                while (true) {
                    if (i >= length) {
                        needQuote = true;
                        break;
                    } else if (valueChars[i] >= 128 || !CharTables.isToken[valueChars[i]]) {
                        needQuote = false;
                        break;
                    } else {
                        i++;
                    }
                }
                needQuote = !needQuote;
                if (needQuote) {
                    buf.append('\"');
                }
                QuotedStrings.appendEscaped(buf, value);
                if (needQuote) {
                    buf.append('\"');
                }
            }
        }
        return buf.toString();
    }
}
