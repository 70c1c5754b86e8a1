package unnamed;

import dagger.hilt.EntryPoints;

import kotlin.jvm.functions.Function3;

public final class FlowUtils {
    /** The invites card's empty text (ComposeScreenLambda case 6): the card content of case 7. */
    public static final Function3 defaultBorder = new ContentLambda(new ComposeScreenLambda(6), false, 1620245021).lambda;
    /** The period's empty text (case 8): the card content of case 9. */
    public static final Function3 accentBorder = new ContentLambda(new ComposeScreenLambda(8), false, -1184424380).lambda;
    /** The search mission's instructions (case 20): the card content of case 21 (Spring.border). */
    static final Function3 instructions = new ContentLambda(new ComposeScreenLambda(20), false, -1950475040).lambda;

    public static <T> T l(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
