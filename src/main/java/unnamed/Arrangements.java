/*
 * Holds Compose Arrangement constants and wrappers built around them.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** foundation Arrangement values. */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    /**
     * The wrappers use start and top, so they must be declared below them.
     */
    public static final HorizontalArrangement START = new HorizontalArrangement(start);
    public static final VerticalArrangement TOP = new VerticalArrangement(top);

    private Arrangements() {
    }
}
