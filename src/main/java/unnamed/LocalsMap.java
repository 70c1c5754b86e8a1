package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composer's current CompositionLocalMap under the type name the cards declare (NodeUpdates.set unwraps it). */
public final class LocalsMap {
    public final CompositionLocalMap map;

    public LocalsMap(CompositionLocalMap map) {
        this.map = map;
    }
}
