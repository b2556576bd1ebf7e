/*
 * Converts java.net.URI values to and from text, wrapping syntax errors in
 * IllegalArgumentException.
 */
package app.convert;

import java.net.URI;
import java.net.URISyntaxException;

import conversion.ValueConverter;

public final class UriConverter implements ValueConverter {
    @Override
    public boolean supports(Class type) {
        return type == URI.class;
    }

    @Override
    public Object parse(String uriString) {
        try {
            return new URI(uriString);
        } catch (URISyntaxException iae) {
            throw new IllegalArgumentException("Error parsing uri '" + uriString + "'", iae);
        }
    }

    @Override
    public String format(Object uri) {
        // toASCIIString percent-encodes any non-ASCII characters, so the output is plain ASCII.
        return ((URI) uri).toASCIIString();
    }
}
