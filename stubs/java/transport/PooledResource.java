// Stand-in for gRPC's shared resource: creates an instance and closes it.
package transport;

public interface PooledResource {
    Object create();

    void close(Object instance);
}
