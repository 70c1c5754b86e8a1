package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** foundation Arrangement values. */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}
