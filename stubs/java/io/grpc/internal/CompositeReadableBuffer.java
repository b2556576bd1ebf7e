// Stand-in for gRPC's CompositeReadableBuffer (its read operation on one readable buffer).
package io.grpc.internal;

public class CompositeReadableBuffer {
    public interface NoThrowReadOperation {
        int read(ReadableBuffer buffer, int length, Object dest, int value);
    }
}
