// Stand-in for the library's service lookup: the service for a type.
package lookup;

import service.Service;

public abstract class ServiceLookup {
    public abstract Service resolve(Class type);
}
