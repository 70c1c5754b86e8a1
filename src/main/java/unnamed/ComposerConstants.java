package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion.getEmpty(): the slot marker of a value not yet remembered. */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
