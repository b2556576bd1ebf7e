// Stand-in for the library's value converter: a service that parses and formats values of the types it supports.
package conversion;

import service.Service;

public interface ValueConverter extends Service {
    Object parse(String value);

    String format(Object value);
}
