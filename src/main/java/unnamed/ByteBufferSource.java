/*
 * Carries a ByteBuffer as Coil image-source metadata in a public final field.
 */
package unnamed;

import coil3.decode.ImageSource;
import java.nio.ByteBuffer;

public final class ByteBufferSource extends ImageSource.Metadata {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
