// Stand-in for the library's media type: type, subtype and parameters (none given means an empty map).
package media;

import java.util.Collections;
import java.util.Map;

public class MediaType {
    public final String type;
    public final String subtype;
    public final Map parameters;

    public MediaType(Map parameters, String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters == null ? Collections.emptyMap() : parameters;
    }
}
