package unnamed;

import java.nio.ByteBuffer;

/**
 * Wraps a ByteBuffer as a data source, keeping the buffer reference it was given.
 */
public final class ByteBufferSource extends DataSource {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
