/*
 * A two-argument function object that, for any id, returns the offset that centres a zero-height
 * item inside the given size, using Alignment.CenterVertically.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/** An R8 lambda group; id 16 is spacedBy's offset function for Alignment.CenterVertically. */
public final class SharedLambdas implements Function2<Integer, LayoutDirection, Integer> {
    private final int id;

    public SharedLambdas(int id) {
        this.id = id;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        switch (this.id) {
            default:
                // With no item height, this is the middle of the space: a size of 40 gives an
                // offset of 20.
                return Alignment.Companion.getCenterVertically().align(0, size);
        }
    }
}
