package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** A composition local under the type name the cards declare; Composer.consume(key.local) reads it. */
public final class LocalKey {
    public final CompositionLocal<?> local;

    public LocalKey(CompositionLocal<?> local) {
        this.local = local;
    }
}
