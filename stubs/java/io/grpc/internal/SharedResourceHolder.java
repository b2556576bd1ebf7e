// Stand-in for gRPC's SharedResourceHolder (its Resource: creates an instance and closes it).
package io.grpc.internal;

public final class SharedResourceHolder {
    public interface Resource {
        Object create();

        void close(Object instance);
    }
}
