package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion values under the names the screen files read. */
public final class Alignments {
    public static final Alignment.Vertical rowDefault = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    private Alignments() {
    }
}
