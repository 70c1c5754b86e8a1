/*
 * Composable lambda that draws PaddedContent with the padding and content it was built with,
 * unless the composer lets it skip.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** An R8 lambda group; id 20 is RoundedSurface's Surface content: the card's padded column. */
public final class PaddedContentLambda implements Function2<Composer, Integer, Unit> {
    private final int id;
    private final PaddingValues padding;
    private final Function3 content;

    public PaddedContentLambda(int id, PaddingValues padding, Function3 content) {
        this.id = id;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Every id takes the single default branch.
        switch (this.id) {
            default:
                // With changed = 2, the low two bits equal 2, so the first argument is false and
                // the composer may skip, with skipToGroupEnd keeping the group intact; 0, 1 or 3
                // runs the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    RalrivanThemeKt.PaddedContent(padding, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
