/*
 * Holds Compose alignment constants under several names, so screen code can read the same value as
 * rowDefault, top or TOP.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion values under the names the screen files read. */
public final class Alignments {
    public static final Alignment.Vertical rowDefault = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    /**
     * Java initializes static fields in textual order, so each alias must stay below the field it
     * copies; moved above it, the alias would read null.
     */
    public static final Alignment.Vertical CENTER_VERTICALLY = centerVertically;
    public static final Alignment.Vertical TOP = top;
    public static final Alignment.Horizontal START = start;

    private Alignments() {
    }
    public static final androidx.compose.ui.Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment.Horizontal alignStart = start;
}
