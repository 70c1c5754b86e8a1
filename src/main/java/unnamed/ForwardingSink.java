/*
 * Okio Sink that forwards write, flush, close and timeout to a wrapped sink, so subclasses can
 * override only selected calls.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        // Fails at once on a null delegate rather than on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    public void close() throws IOException {
        delegate.close();
    }

    public final Timeout timeout() {
        return delegate.timeout();
    }

    public final String toString() {
        // Produces text such as Name(delegate) from the subclass's simple name.
        return (new StringBuilder(getClass().getSimpleName())).append('(').append(delegate).append(')').toString();
    }

    public void flush() throws IOException {
        delegate.flush();
    }

    public void write(Buffer source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
    }
}
