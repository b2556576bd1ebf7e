// Stand-in for gRPC's ReadableBuffer (the reads the code makes).
package io.grpc.internal;

import java.nio.ByteBuffer;

public interface ReadableBuffer {
    void skipBytes(int length);

    /** Fills the destination's remaining space. */
    void readBytes(ByteBuffer dest);
}
