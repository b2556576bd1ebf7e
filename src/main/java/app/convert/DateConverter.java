/*
 * Converts between Date and text using the list returned by DateFormats.formats. Parsing tries
 * each format in list order and returns the first result that parses. Formatting always uses the
 * first format in the list.
 */
package app.convert;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import conversion.ValueConverter;
import grammar.DateFormats;

public final class DateConverter implements ValueConverter {
    @Override
    public boolean supports(Class type) {
        return Date.class.isAssignableFrom(type);
    }

    @Override
    public Object parse(String value) {
        try {
            // Only the first failure is kept, so the wrapped cause comes from the first format
            // tried rather than the last.
            ParseException originalException = null;
            for (SimpleDateFormat format : (List<SimpleDateFormat>) DateFormats.formats.get()) {
                try {
                    return format.parse(value);
                } catch (ParseException pe) {
                    if (originalException == null) {
                        originalException = pe;
                    }
                }
            }
            throw originalException;
        } catch (ParseException pe) {
            throw new IllegalArgumentException("Error parsing date '" + value + "'", pe);
        }
    }

    @Override
    public String format(Object object) {
        return ((SimpleDateFormat) ((List) DateFormats.formats.get()).get(0)).format((Date) object);
    }
}
