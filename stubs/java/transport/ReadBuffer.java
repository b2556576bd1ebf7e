// Stand-in for gRPC's readable buffer, over a byte array.
package transport;

import java.nio.ByteBuffer;

public class ReadBuffer {
    private final ByteBuffer data;

    public ReadBuffer(byte[] bytes) {
        data = ByteBuffer.wrap(bytes);
    }

    public void skipBytes(int length) {
        data.position(data.position() + length);
    }

    /** Fills the destination's remaining space. */
    public void readBytes(ByteBuffer destination) {
        ByteBuffer part = data.duplicate();
        part.limit(part.position() + destination.remaining());
        destination.put(part);
        data.position(part.position());
    }
}
