// Stand-in for gRPC's read operation on a readable buffer.
package transport;

public interface BufferReadOperation {
    int read(ReadBuffer buffer, int length, Object destination, int value);
}
