// Stand-in for gRPC's ReadableBuffers (a readable buffer over a byte array).
package io.grpc.internal;

import java.nio.ByteBuffer;

public final class ReadableBuffers {
    public static ReadableBuffer wrap(byte[] bytes) {
        return new ByteArrayWrapper(bytes);
    }

    /**
     * Reading or skipping past the end throws ByteBuffer's IllegalArgumentException here, where
     * gRPC throws IndexOutOfBoundsException.
     */
    private static final class ByteArrayWrapper implements ReadableBuffer {
        private final ByteBuffer data;

        ByteArrayWrapper(byte[] bytes) {
            data = ByteBuffer.wrap(bytes);
        }

        @Override
        public void skipBytes(int length) {
            data.position(data.position() + length);
        }

        @Override
        public void readBytes(ByteBuffer dest) {
            ByteBuffer part = data.duplicate();
            part.limit(part.position() + dest.remaining());
            dest.put(part);
            data.position(part.position());
        }
    }
}
