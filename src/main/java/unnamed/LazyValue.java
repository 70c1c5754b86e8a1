/*
 * Computes a value on the first get from its initializer and caches it, with the UNINITIALIZED
 * sentinel marking "not yet computed".
 */
package unnamed;

public final class LazyValue implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Initializer initializer;
    public volatile Object value = UNINITIALIZED;

    @Override // unnamed.Provider
    public final Object get() {
        Object obj = this.value;
        if (obj == UNINITIALIZED) {
            Initializer initializer = this.initializer;
            // Another thread already computed the value and released the initializer
            if (initializer == null) {
                return this.value;
            }
            obj = initializer.get();
            // The value is written before the initializer is cleared; both fields are volatile, so
            // a thread that sees a null initializer also sees the stored value.
            this.value = obj;
            this.initializer = null;
        }
        return obj;
    }
}
