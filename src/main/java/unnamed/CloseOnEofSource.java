/*
 * Wraps a source so that every chunk read is also copied into a sink. At end of input it closes
 * the sink. If reading fails, or if the source is closed early, it runs a cleanup callback
 * instead. The closed flag makes sure the sink close and the cleanup run at most once between
 * them.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CloseOnEofSource implements Source {
    public final bn source;
    public final m9 cleanup;
    public final uh2 sink;
    public boolean closed;

    public CloseOnEofSource(bn source, m9 cleanup, uh2 sink) {
        this.source = source;
        this.cleanup = cleanup;
        this.sink = sink;
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            TimeUnit.MILLISECONDS.getClass();
            boolean discarded = false;
            try {
                discarded = bs3.g(this, 100);
            } catch (IOException e) {
                // a failed discard is treated like an unfinished one
            }
            // Cleanup runs only when bs3.g returns false or throws; the wrapped source is closed
            // below in every case.
            if (!discarded) {
                this.closed = true;
                this.cleanup.a();
            }
        }
        this.source.close();
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        buffer.getClass();
        long read;
        try {
            read = this.source.read(buffer, byteCount);
        } catch (IOException e) {
            if (!this.closed) {
                this.closed = true;
                this.cleanup.a();
            }
            throw e;
        }
        uh2 bufferedSink = this.sink;
        if (read == -1) {
            if (!this.closed) {
                this.closed = true;
                bufferedSink.close();
            }
            return -1L;
        }
        // Copies only the bytes this read appended: with h at 15 after a 5-byte read, copying
        // starts at offset 10.
        buffer.copyTo(bufferedSink.h, buffer.h - read, read);
        bufferedSink.b();
        return read;
    }
}
