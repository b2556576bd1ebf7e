/*
 * Converts Locale values to and from a language tag of the form language or language-country.
 * Parsing reads exactly one token through HeaderReader and checks that it holds only ASCII letters
 * in '-'-separated parts of 1 to 8 characters. It then splits the token at the first '-'. Every
 * failure reaches the caller as an IllegalArgumentException wrapping a ParseException.
 */
package app.convert;

import java.text.ParseException;
import java.util.Locale;

import conversion.ValueConverter;
import reader.HeaderReader;

public final class LocaleConverter implements ValueConverter {

    @Override
    public boolean supports(Class type) {
        return Locale.class.isAssignableFrom(type);
    }

    @Override
    public Object parse(String headerValue) {
        try {
            HeaderReader reader = HeaderReader.create(headerValue);
            reader.hasNext();
            String language = reader.nextToken();
            // Anything after the first token makes the value invalid, and the error reports the
            // reader's current index.
            if (!reader.hasNext()) {
                if (language.length() != 0) {
                    boolean result = true;
                    // Only letters, in '-'-separated parts of 1 to 8 characters.
                    int partLength = 0;
                    for (int i = 0; i < language.length(); i++) {
                        char lt = language.charAt(i);
                        if (lt == '-') {
                            // A '-' at the start or directly after another '-' closes an empty
                            // part, as in "-en" or "en--US".
                            if (partLength == 0) {
                                result = false;
                                break;
                            }
                            partLength = 0;
                        } else if ((lt > 'Z' || 'A' > lt) && (lt > 'z' || 'a' > lt) || ++partLength > 8) {
                            result = false;
                            break;
                        }
                    }
                    // partLength is 0 here only when the tag ends in '-', as in "en-", which is
                    // rejected.
                    if (!result || partLength == 0) {
                        throw new ParseException("String, " + language + ", is not a valid language tag", 0);
                    } else {
                        String language1 = null;
                        String country = null;
                        // Only the first '-' splits, so "en-US" gives Locale("en", "US") and
                        // "de-CH-x" gives country "CH-x".
                        int start = language.indexOf('-');
                        if (start != -1) {
                            language1 = language.substring(0, start);
                            country = language.substring(start + 1, language.length());
                        } else {
                            language1 = language;
                        }
                        if (country == null) {
                            return new Locale(language1);
                        }
                        return new Locale(language1, country);
                    }
                }
                throw new ParseException("String, " + language + ", is not a valid language tag", 0);
            }
            throw new ParseException("Invalid Language tag", reader.index);
        } catch (ParseException pe) {
            throw new IllegalArgumentException("Error parsing locale '" + headerValue + "'", pe);
        }
    }

    @Override
    public String format(Object value) {
        Locale loc = (Locale) value;
        // A locale without a country formats as the bare language, e.g. "fr"; otherwise it formats
        // as language-country, e.g. "en-US".
        if (loc.getCountry().length() == 0) {
            return loc.getLanguage();
        }
        StringBuilder sb = new StringBuilder(loc.getLanguage());
        sb.append('-');
        sb.append(loc.getCountry());
        return sb.toString();
    }
}
