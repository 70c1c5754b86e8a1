package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot sentinel (Composer.Companion.getEmpty()). */
public final class SlotMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private SlotMarkers() {
    }
}
