// Stand-in for the library's service loader: the service.Service implementations listed under META-INF/services.
package loader;

import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.logging.Logger;

import service.Service;

public final class ServiceIterable implements Iterable<Service> {
    public static final Logger LOGGER = Logger.getLogger(ServiceIterable.class.getName());

    private final ClassLoader classLoader;

    public ServiceIterable(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public Iterator<Service> iterator() {
        return ServiceLoader.load(Service.class, classLoader).iterator();
    }
}
