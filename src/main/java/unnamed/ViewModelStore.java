/*
 * Wraps androidx's store so ViewModelProviderHelper and ViewModel creation can read it through the
 * store field.
 */
package unnamed;

/** The activity's ViewModelStore. */
public final class ViewModelStore {
    final androidx.lifecycle.ViewModelStore store;

    public ViewModelStore(androidx.lifecycle.ViewModelStore store) {
        this.store = store;
    }
}
