/*
 * Wraps a source value, a file-system object and an optional AutoCloseable behind one lock, and
 * hands out the source and a lazily built handle until close runs. t and G check the closed flag
 * under the lock and throw IllegalStateException("closed") once it is set. G builds a vh2 over
 * fileSystem.F(source) on its first call and returns that same instance after. close sets the
 * flag, then closes the cached handle and the closeable in that order. getFileSystem takes no lock
 * and works even after close.
 */
package unnamed;

public final class ClosableFileSystem implements q51 {
    public final c72 source;
    public final yo0 fileSystem;
    public final String path;
    public final AutoCloseable closeable;

    /**
     * Monitor for cachedHandle and closed; t, G and close all synchronize on it, so handle
     * creation and closing cannot interleave.
     */
    public final Object lock;

    /**
     * Null until the first G call; close does not clear it, so a closed instance still references
     * the old handle.
     */
    public vh2 cachedHandle;
    public boolean closed;

    public ClosableFileSystem(c72 source, yo0 fileSystem, String path, AutoCloseable closeable) {
        this.source = source;
        this.fileSystem = fileSystem;
        this.path = path;
        this.closeable = closeable;
        lock = new Object();
    }

    @Override
    public final yo0 getFileSystem() {
        return fileSystem;
    }

    @Override
    public final c72 t() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }

            return source;
        }
    }

    @Override
    public final gg3 w() {
        // Returns null on every call.
        return null;
    }

    @Override
    public final bn G() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }

            vh2 cached = cachedHandle;
            if (cached == null) {
                m13 delegate = fileSystem.F(source);
                cached = new vh2(delegate);
                cachedHandle = cached;
            }

            return cached;
        }
    }

    @Override
    public final void close() {
        synchronized (lock) {
            // The flag is set before either close, so a runtime exception thrown by the handle or
            // the closeable still leaves later t and G calls failing with "closed".
            closed = true;
            vh2 cached = cachedHandle;
            if (cached != null) {
                try {
                    cached.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // ignore
                }
            }
            AutoCloseable closeable2 = closeable;
            if (closeable2 != null) {
                try {
                    // Checked exceptions from j42.h are dropped and runtime ones rethrown, the
                    // same handling used for the cached handle above.
                    j42.h(closeable2);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }
}
