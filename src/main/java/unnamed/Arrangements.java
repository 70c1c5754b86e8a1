package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** foundation Arrangement values. */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = start;
    public static final Arrangement.Vertical TOP = top;

    private Arrangements() {
    }
}
