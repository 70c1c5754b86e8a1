/*
 * Holds Compose's start arrangement, which places row children at the layout direction's start.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** foundation Arrangement values. */
public final class Spacings {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    private Spacings() {
    }
}
