/*
 * Composable lambda body for a caption: it hands the captured colour, value and caption to the
 * theme's CaptionContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CaptionText's Surface content: the value in its colour over the caption. */
public final class CaptionContentLambda implements Function2<Composer, Integer, Unit> {
    private final long color;
    private final String value;
    private final String caption;

    public CaptionContentLambda(long color, String value, String caption) {
        this.color = color;
        this.value = value;
        this.caption = caption;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The body runs when the low two changed bits are not 2, meaning an input may have
        // changed; otherwise the composer skips to the group's end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RalrivanThemeKt.CaptionContent(color, value, caption, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
