/*
 * Passes String values through unchanged in both directions and supports only the String class
 * itself.
 */
package app.convert;

import conversion.ValueConverter;

public final class StringConverter implements ValueConverter {
    @Override
    public boolean supports(Class type) {
        return type == String.class;
    }

    @Override
    public Object parse(String value) {
        return value;
    }

    @Override
    public String format(Object value) {
        return (String) value;
    }
}
